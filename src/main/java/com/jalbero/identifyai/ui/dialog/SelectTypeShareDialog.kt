/*
 * Shows a dialog for sharing one or more URIs, with its layout bound to a view model holding them.
 * The URIs given to the constructor go into the view model's live list when the view is set up.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.Context
import android.net.Uri
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.identifyai.ui.dialog.vm.SelectTypeShareViewModel
import com.jallalix.qnscan.databinding.DialogSelectTypeShareBinding

/**
 * Being vararg, the dialog accepts any number of URIs, including none, which yields an empty list.
 */
class SelectTypeShareDialog(context: Context, private vararg val uri: Uri): BaseDialog<DialogSelectTypeShareBinding>(
    context
) {
    companion object {
        @JvmStatic
        fun show(context: Context, vararg uri: Uri) {
            BaseDialogBuilder.Builder(context).asCustom(
                SelectTypeShareDialog(
                    context,
                    *uri
                )
            ).show()
        }
    }
    val mViewModel: SelectTypeShareViewModel by lazy { SelectTypeShareViewModel() }
    override fun initView() {
        mBinding.model = mViewModel
        // The URIs are set before the lifecycle owner is attached, so the binding sees the full
        // list when it starts observing.
        mViewModel.uris.value = uri.toList()
        mBinding.lifecycleOwner = this
    }

    override fun observeData() {
        super.observeData()
    }

}
