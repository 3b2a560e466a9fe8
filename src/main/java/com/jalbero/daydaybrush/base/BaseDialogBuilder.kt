package com.jalbero.daydaybrush.base

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Builds the app's popups. shadowBgColor takes an ARGB colour; a colour resource id such as
 * android.R.color.transparent has an alpha of 1 and so reads as transparent.
 */
class BaseDialogBuilder {
    class Builder(context: Context) : XPopup.Builder(context)
}
