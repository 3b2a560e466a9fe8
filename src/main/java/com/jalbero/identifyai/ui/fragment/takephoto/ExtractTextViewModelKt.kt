/*
 * Data-binding adapters for the extract-text layout: one sets a toggle label and its selected
 * state from a boolean, the other loads an image URI into a PhotoView with Coil.
 */
@file:JvmName("ExtractTextViewModelKt")

package com.jalbero.identifyai.ui.fragment.takephoto

import android.annotation.SuppressLint
import android.net.Uri
import android.widget.TextView
import androidx.core.net.toFile
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import com.github.chrisbanes.photoview.PhotoView

@SuppressLint("SetTextI18n")
@BindingAdapter("extractTextDrawLeft")
fun extractTextDrawLeft(textView: TextView, b: Boolean) {
    textView.isSelected = b
    // true selects the view and shows the first label; false deselects it and shows the second.
    textView.text = if (b) "打开原图" else "关闭原图"
}

@BindingAdapter("extractTextImageLoad")
fun extractTextImageLoad(imageView: PhotoView, uri: Uri?) {
    // A null URI leaves the current image in place; toFile accepts only file-scheme URIs.
    if (uri != null) {
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(uri.toFile())
                .target(imageView)
                .build()
        )

    }
}
