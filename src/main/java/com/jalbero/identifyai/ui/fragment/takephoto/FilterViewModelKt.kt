/*
 * Data-binding adapters that load a Uri or a Bitmap into an ImageFilterView through Coil's shared
 * image loader.
 */
@file:JvmName("FilterViewModelKt")

package com.jalbero.identifyai.ui.fragment.takephoto

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest

@BindingAdapter("filterLoadImage")
fun ImageFilterView.filterLoadImage(uri: Uri?) {
    // A null uri leaves the view as it is; otherwise Coil loads the image asynchronously into the
    // view.
    uri?.run {
        val view: ImageView = this@filterLoadImage
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(this).target(view).build())
    }
}

@BindingAdapter("filterLoadBitmap")
fun ImageFilterView.filterLoadBitmap(bitmap: Bitmap?) {
    // Same as filterLoadImage, but with an in-memory Bitmap as the data; null is ignored.
    bitmap?.run {
        val view: ImageView = this@filterLoadBitmap
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(this).target(view).build())
    }
}
