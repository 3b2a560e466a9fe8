/*
 * Data-binding adapters that load a Uri into a PhotoView and rotate it.
 */
@file:JvmName("ScanFileViewModelKt")

package com.jalbero.identifyai.ui.fragment.takephoto

import android.net.Uri

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.github.chrisbanes.photoview.PhotoView

@BindingAdapter("loadImage")
fun loadImage(image: PhotoView, uri: Uri) {
    // All caches are disabled, so each bind rereads the Uri and shows its current contents.
    Coil.imageLoader(image.context)
        .enqueue(ImageRequest.Builder(image.context)
            .data(uri)
            .target(image)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .networkCachePolicy(CachePolicy.DISABLED)
            .build())
}

@BindingAdapter("roateImage")
fun roateImage(image: PhotoView, rotation: Float) {
    // Rotation is added to the current angle, so each bind turns the image further.
    image.setRotationBy(rotation)
}
