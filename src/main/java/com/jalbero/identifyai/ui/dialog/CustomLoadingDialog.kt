/*
 * Shows a loading popup that has no view logic of its own; show returns the displayed popup so the
 * caller can dismiss it when its work ends.
 */
package com.jalbero.identifyai.ui.dialog

import android.content.Context
import com.jalbero.daydaybrush.base.BaseDialog
import com.jalbero.daydaybrush.base.BaseDialogBuilder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.jallalix.qnscan.databinding.CustomAlertDialogBinding

class CustomLoadingDialog(context: Context) :
    BaseDialog<CustomAlertDialogBinding>(context) {
    companion object {
        fun show(context: Context): BasePopupView {
            // The transparent shadow leaves the screen behind undimmed, and the popup scales and
            // fades in from the center.
            return BaseDialogBuilder.Builder(context).shadowBgColor(android.R.color.transparent)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(CustomLoadingDialog(context)).show()
        }
    }

}
