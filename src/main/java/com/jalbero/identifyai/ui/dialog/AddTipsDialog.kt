/*
 * Shows a dialog of four choices, each of which passes a fixed code to the caller's callback and
 * then closes the dialog, while cancel closes it without a code; show builds and displays it
 * through the shared dialog builder.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.Context
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.ext.clickNoRepeat
import com.jallalix.qnscan.databinding.DialogAddTipsBinding

class AddTipsDialog(context: Context, val back: (Int) -> Unit) :
    BaseDialog<DialogAddTipsBinding>(context) {
    companion object {
        fun show(context: Context, back: (Int) -> Unit) {
            BaseDialogBuilder.Builder(context).asCustom(AddTipsDialog(context, back)).show()
        }
    }

    override fun initView() {
        // l1 and l2 report 0 and 1, f1 and f2 report -1 and -2, and the callback is invoked before
        // dismiss is requested.
        mBinding.l1.clickNoRepeat {
            back.invoke(0)
            dismiss()
        }
        mBinding.l2.clickNoRepeat {
            back.invoke(1)
            dismiss()
        }
        mBinding.f1.clickNoRepeat {
            back.invoke(-1)
            dismiss()
        }
        mBinding.f2.clickNoRepeat {
            back.invoke(-2)
            dismiss()
        }
        mBinding.cancel.clickNoRepeat {
            dismiss()
        }
    }

    override fun observeData() {

    }
}
