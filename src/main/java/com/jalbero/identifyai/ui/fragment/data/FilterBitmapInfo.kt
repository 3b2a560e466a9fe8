/*
 * Pairs a source bitmap and uri with a target bitmap that is null unless given.
 */
package com.jalbero.identifyai.ui.fragment.data

import android.graphics.Bitmap
import android.net.Uri

data class FilterBitmapInfo(
    var src: Bitmap, var target: Bitmap? = null, val uri: Uri
)
