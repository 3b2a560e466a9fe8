/*
 * Shows a picker for a source and a target language and reports the choice through action.
 * initView fills both lists from the view model. On confirm, each selected index is read back from
 * the same list, the entry is looked up in languageMap, and two TranslateEntity values go to
 * action before the dialog is dismissed.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.Context
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.ext.clickNoRepeat
import com.jalbero.identifyai.data.entity.TranslateEntity
import com.jalbero.identifyai.ui.dialog.vm.TranslateSelectorViewModel
import com.jallalix.qnscan.databinding.DialogTranslateSelectorBinding

class TranslateSelectorDialog(context: Context, val action: (from: TranslateEntity, to: TranslateEntity) -> Unit) :
    BaseDialog<DialogTranslateSelectorBinding>(context) {
    override fun observeData() {
    }

    val mViewModel by lazy { TranslateSelectorViewModel() }

    companion object {
        fun show(
            context: Context,
            action: (from: TranslateEntity, to: TranslateEntity) -> Unit
        ) {
            BaseDialogBuilder.Builder(context).asCustom(
                TranslateSelectorDialog(
                    context,
                    action
                )
            ).show()
        }
    }

    override fun initView() {
        mBinding.model = mViewModel
        // Lets the binding observe LiveData on the bound model using this dialog's lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.fromList.setItems(mViewModel.from)
        mBinding.toList.setItems(mViewModel.to)
        mBinding.confirm.clickNoRepeat {
            val fromLan = mViewModel.from[mBinding.fromList.selectedItem]
            val toLan = mViewModel.to[mBinding.toList.selectedItem]
            // An entry missing from languageMap falls back to "auto", so action still receives
            // TranslateEntity("auto", name).
            action.invoke(
                TranslateEntity(mViewModel.languageMap[fromLan] ?: "auto", fromLan),
                TranslateEntity(mViewModel.languageMap[toLan] ?: "auto", toLan)
            )
            dismiss()
        }
        mBinding.cancel.clickNoRepeat { dismiss() }
    }
}
