/*
 * Pairs a mutable integer position with an image Uri, both reassignable.
 */
package com.jalbero.identifyai.ui.fragment.data

import android.net.Uri

data class ImageSortInfo(
    var position :Int,
    var uri: Uri
)
