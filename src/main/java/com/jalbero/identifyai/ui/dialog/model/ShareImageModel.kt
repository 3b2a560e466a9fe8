/*
 * Pairs a shared image Uri with a selection flag and supplies two data binding adapters. One
 * compresses the image with Luban and loads the result into the ImageView with 6 dp rounded
 * corners. The other swaps between a selected and an unselected drawable based on a boolean.
 */
package com.jalbero.identifyai.ui.dialog.model

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.jallalix.qnscan.R
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

data class ShareImageModel(val image: Uri, var select: Boolean = true)

@BindingAdapter("shareImageLoad")
fun shareImageLoad(image: ImageView, uri: Uri) {
    Luban.with(image.context).load(uri).setCompressListener(object : OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(index: Int, compressFile: File) {
            image.load(compressFile) {
                transformations(RoundedCornersTransformation(SizeUtils.dp2px(6f).toFloat()))
            }
        }

        // Compression errors are ignored, so nothing is loaded into the ImageView.
        override fun onError(index: Int, e: Throwable?) {
        }

    }).launch()
}

@BindingAdapter("shareTypeSelector")
fun shareTypeSelector(image: ImageView, b: Boolean) {
    image.load(if (b) R.drawable.ic_layout_choose_selected else R.drawable.ic_layout_choose)
}
