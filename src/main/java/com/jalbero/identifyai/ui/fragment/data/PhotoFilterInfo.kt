/*
 * Pairs one bitmap with a bitmap list declared in the class body, which equals and copy ignore.
 */
package com.jalbero.identifyai.ui.fragment.data

import android.graphics.Bitmap

data class PhotoFilterInfo(
    var bitmap: Bitmap
) {
    val filterList:MutableList<Bitmap> = mutableListOf()
}
