/*
 * Adds a data-binding attribute that loads a uri into an ImageView through Coil's shared loader,
 * scaled to fill the view.
 */
@file:JvmName("CutOutInfoKt")

package com.jalbero.identifyai.ui.fragment.data

import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale

@BindingAdapter("CutOutInfo_loadImage")
fun loadImage(image: ImageView, uri: Uri) {
    val imageLoader = Coil.imageLoader(image.context)
    val request = ImageRequest.Builder(image.context)
        .data(uri)
        .target(image)
        .apply { scale(Scale.FILL) }
        .build()
    // Loading runs asynchronously, so the image appears after this returns.
    imageLoader.enqueue(request)
}
