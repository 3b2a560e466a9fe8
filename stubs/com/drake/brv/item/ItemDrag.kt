// Stand-in for BRV (com.drake.brv), which is not served: only the members this app calls.
package com.drake.brv.item

/** A model that can be dragged; the value holds ItemTouchHelper direction flags. */
interface ItemDrag {
    var itemOrientationDrag: Int
}
