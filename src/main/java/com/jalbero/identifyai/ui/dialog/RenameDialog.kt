/*
 * Shows a dialog for editing a name, pre-filled with the current value, and reports the entered
 * text through a callback. Confirm passes the field's text to the callback and closes, cancel
 * closes without calling it, and delete only clears the field.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.Context
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.ext.clickNoRepeat
import com.jallalix.qnscan.databinding.DialogRenameBinding

class RenameDialog(context: Context, val name: String, val rename: (name: String) -> Unit):BaseDialog<DialogRenameBinding>(context) {
    companion object {
        @JvmStatic
        fun show(
            context: Context,
            name: String,
            rename: (value: String) -> Unit) {
            BaseDialogBuilder.Builder(context).asCustom(
                RenameDialog(context, name, rename)
            ).show()
        }
    }
    override fun initView() {
        mBinding.cancel.clickNoRepeat {
            dismiss()
        }
        mBinding.confirm.clickNoRepeat {
            // The text is passed as typed, so the callback can receive an empty string after
            // delete.
            rename.invoke(mBinding.search.getSearchEdit().text.toString())
            dismiss()
        }
        mBinding.delete.clickNoRepeat {
            mBinding.search.getSearchEdit().text.clear()
        }
        // Fills the field only after the listeners are set, so a confirm with no edits returns the
        // original name.
        mBinding.search.getSearchEdit().setText(name)
    }
}
