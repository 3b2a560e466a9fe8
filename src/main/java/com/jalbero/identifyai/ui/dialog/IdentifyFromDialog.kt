/*
 * Runs recognition on one picked image while an animation plays, then hands the result to the
 * caller as JSON. observeData builds a scan record from the URI, asks the activity's view model
 * for a result and observes it. A non-null result is serialized, passed to callback and closes the
 * dialog, while null shows a retry toast and leaves the dialog open. The animation starts in
 * initView and is cancelled in onDismiss.
 */
package com.jalbero.identifyai.ui.dialog

import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.global.appContext
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.activity.model.IdentifyFromViewModel
import com.jalbero.identifyai.util.SelectPicUtil
import com.jallalix.qnscan.databinding.DialogIndetifyFromBinding
import com.jalbero.identifyai.ui.dialog.model.IdentifyFromViewModel as DialogIdentifyFromViewModel

class IdentifyFromDialog(val activity: FragmentActivity, val uri: Uri, val callback: (String) -> Unit) :
    BaseDialog<DialogIndetifyFromBinding>(activity) {
    companion object {
        fun show(activity: FragmentActivity, uri: Uri, callback: (String) -> Unit) {
            BaseDialogBuilder.Builder(activity).asCustom(IdentifyFromDialog(activity, uri, callback)).show()
        }
    }

    /**
     * Obtained from the activity's ViewModelProvider, so this view model is shared with the
     * activity rather than owned by the dialog.
     */
    val actViewModel: IdentifyFromViewModel = ViewModelProvider(activity).get(IdentifyFromViewModel::class.java)
    val mViewModel by lazy { DialogIdentifyFromViewModel() }

    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this@IdentifyFromDialog
        mBinding.lottie.playAnimation()
    }

    override fun observeData() {
        val model = ScanningModel(
            name = "表格识别${System.currentTimeMillis()}",
            imagePaths = arrayListOf("file://" + SelectPicUtil.getFilePathByUri(
                appContext,
                uri
            )),
            c_time = System.currentTimeMillis(),
            from = 2
        )
        actViewModel.getUriResult(model)
        actViewModel.identifyResult.observe(this@IdentifyFromDialog) {
            Log.d(TAG, "observeData: ${GsonUtils.toJson(it)}")
            if (it != null) {
                val result = GsonUtils.toJson(it)
                callback.invoke(result)
                dismiss()
            } else {
                ToastUtils.showShort("请重试~")
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        mBinding.lottie.cancelAnimation()
    }
}
