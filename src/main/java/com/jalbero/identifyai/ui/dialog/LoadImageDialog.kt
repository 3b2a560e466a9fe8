/*
 * Shows image loading progress driven by two companion LiveData values that outside code sets: max
 * is the total and progress the zero-based index just reached. observeData copies max into the
 * dialog's view model and turns each progress value into a count, a percentage and a fraction.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.identifyai.ui.dialog.vm.DialogImageLoadViewModel
import com.lxj.xpopup.core.BasePopupView
import com.jallalix.qnscan.databinding.DialogImageLoadBinding

class LoadImageDialog(context: Context) :
    BaseDialog<DialogImageLoadBinding>(context) {
    companion object {
        val progress = MutableLiveData(0)
        val max = MutableLiveData(0)
        fun show(context: Context): BasePopupView {
            // Returns the built popup without showing it, so the caller decides when to show it.
            return BaseDialogBuilder.Builder(context).asCustom(LoadImageDialog(context))
        }
    }

    val mModel by lazy { DialogImageLoadViewModel() }
    override fun initView() {
        mBinding.model = mModel
        mBinding.lifecycleOwner = this
    }

    override fun observeData() {
        max.observe(this@LoadImageDialog) {
            mModel.max.value = it
        }
        progress.observe(this@LoadImageDialog) {
            mModel.max.value?.let { m ->
                if (m <= 0) return@observe
                val v = it + 1
                mModel.count.postValue(v)
                mModel.p1.postValue("${v * 100 / m}%")
                mModel.p2.postValue("${v}/${m}")
            }
        }
    }
}
