/*
 * Shows a two-button prompt with the title, content and button labels it is given. Each button
 * first closes the dialog, then calls the callback with false for cancel or true for confirm. The
 * two presets fill in fixed Chinese text.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.Context
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.jalbero.ext.clickNoRepeat
import com.jallalix.qnscan.databinding.DialogTipsBinding

class TipsDialog(
    context: Context,
    val title : String,
    val content : String,
    val b1 : String,
    val b2 : String,
                 val dismiss : ((isConfirm : Boolean)->Unit)
) : BaseDialog<DialogTipsBinding>(context) {
    companion object{
        fun show(context : Context,dismiss : (isConfirm : Boolean)->Unit){
            BaseDialogBuilder.Builder(context)
                .asCustom(TipsDialog(context,"是否放弃扫描的图片","返回后将丢失本次扫描的图片","取消","确定",dismiss))
                .show()
        }
        fun showDelete(context : Context,dismiss : (isConfirm : Boolean)->Unit){
            BaseDialogBuilder.Builder(context)
                .asCustom(TipsDialog(context,"确定要删除吗？","删除后扫描记录将不可恢复","取消","确定",dismiss))
                .show()
        }
    }

    override fun initView() {
        // The plain dismiss() call resolves to the dialog's member function, not the callback
        // property, so the callback is called through invoke.
        mBinding.cancel.clickNoRepeat {
            dismiss()
            dismiss.invoke(false)
        }
        mBinding.confirm.clickNoRepeat {
            dismiss()
            dismiss.invoke(true)
        }
        mBinding.textView27.text = title
        mBinding.textView26.text = content
        mBinding.cancel.text = b1
        mBinding.confirm.text = b2
    }
}
