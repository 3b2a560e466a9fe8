/*
 * Runs text recognition over a list of image URIs while showing a progress dialog, then returns
 * all results through a callback. Work runs on the IO dispatcher and calls the activity's shared
 * ScanFileViewModel for one URI at a time. Each URI's results are appended to the dialog's own
 * view model, and its progress count is posted for the bound layout. Once every URI is done, the
 * callback and dismissal run on the main thread.
 */
package com.jalbero.identifyai.ui.dialog

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.dialog.model.OcrResultModel
import com.jalbero.identifyai.ui.dialog.vm.OcrViewModel
import com.jallalix.qnscan.databinding.DialogOcrBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OcrDialog(val context: FragmentActivity, val list: List<Uri>, val result: (data: ArrayList<OcrResultModel>) -> Unit):
    BaseDialog<DialogOcrBinding>(context) {
    companion object {
        @JvmStatic
        fun show(
            context: FragmentActivity,
            list: List<Uri>,
            result: (data: ArrayList<OcrResultModel>) -> Unit
        ) {
            BaseDialogBuilder.Builder(
                context
            ).asCustom(
                OcrDialog(context, list, result)
            ).show()
        }
    }
    /**
     * Obtained from the hosting activity, so this instance is the activity's own and outlives the
     * dialog.
     */
    val actViewModel =  ViewModelProvider(context)[ScanFileViewModel::class.java]
    val mViewModel: OcrViewModel by lazy { OcrViewModel() }
    override fun initView() {
        mBinding.model = mViewModel
        mBinding.lifecycleOwner = this
        // An empty list skips the loop, so the callback gets an empty list and the dialog closes
        // at once.
        getMain().launch(Dispatchers.IO) {
            mViewModel.max.postValue(list.size)
            list.forEachIndexed { i, uri ->
                mViewModel.data.addAll(actViewModel.getOcrResults(imageUris = arrayOf(uri)))
                // The count is posted after each URI finishes; with three URIs progress goes 1, 2,
                // 3 against a max of 3.
                mViewModel.progress.postValue(i + 1)
            }
            withContext(Dispatchers.Main) {
                // Hands over the view model's own data list, so results reach the caller only
                // after every URI is processed.
                result(mViewModel.data)
                dismiss()
            }
        }
        // The cancel button only shows a short toast and never dismisses, so the OCR loop always
        // runs to completion.
        mBinding.cancen.clickNoRepeat {
            ToastUtils.showShort("转换中请稍后")
        }
    }
}
