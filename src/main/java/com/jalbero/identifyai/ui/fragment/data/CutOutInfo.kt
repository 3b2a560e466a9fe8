/*
 * Describes one draggable image entry: its uri, an optional filtered uri, a selection flag and a
 * rotation.
 */
package com.jalbero.identifyai.ui.fragment.data

import android.net.Uri

import androidx.recyclerview.widget.ItemTouchHelper

import com.drake.brv.item.ItemDrag

data class CutOutInfo(var uri: Uri, var filter: Uri? = null, var select: Boolean = true) :
    ItemDrag {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var imageRotate: Float = 0.0f

    // Dragging is always allowed in all four directions
    override var itemOrientationDrag: Int = 0
        get() = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
}
