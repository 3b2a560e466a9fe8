/*
 * Data-binding adapters that let layout XML push images, bitmaps, URIs and values into image, crop
 * and text views. Most image adapters build a Coil ImageRequest from the view's context and
 * enqueue it with the view as target, so display happens asynchronously. The bitmap variants first
 * downsample toward the view's measured size with ImageUtils, so they depend on the view having
 * been measured. The crop adapters skip Coil and pass a bitmap straight to setImageToCrop, either
 * after Luban compresses a URI's file or after quality and sample-size compression on an IO
 * coroutine that returns to Main.
 */
@file:JvmName("AdapterKt")

package com.jalbero.identifyai.ui.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import coil.Coil
import coil.request.ImageRequest
import coil.size.Size

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.jalbero.identifyai.ui.fragment.data.HomeTagInfo
import com.jalbero.identifyai.ui.view.CropImageView
import com.jalbero.identifyai.ui.view.ZoomableImageView
import com.jallalix.qnscan.R

import java.io.File
import java.util.Date

import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@BindingAdapter("loadTouchImages")
fun bindingTouchImage(imageView: ZoomableImageView, url: String) {
    // An empty URL queues nothing; otherwise ImageUtils.getBitmap decodes the file on the calling
    // thread at the view's measured size, and Coil only displays the result.
    if (url.isEmpty()) return
    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
        data(ImageUtils.getBitmap(url, imageView.measuredWidth, imageView.measuredHeight))
    }.target(imageView).build())
}

@BindingAdapter("loadTouchImagesBitmap")
fun bindingTouchImage(imageView: ZoomableImageView, bitmap: Bitmap?) {

    // A null bitmap queues nothing; otherwise it is downsampled before Coil displays it.
    bitmap ?: return

    val bitmap1 = ImageUtils.compressBySampleSize(bitmap, imageView.measuredWidth, imageView.measuredHeight)

    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
        data(bitmap1)
    }.target(imageView).build())
}

@BindingAdapter("loadCropImage")
fun bindingCropImage(imageView: CropImageView, url: String) {
    // Coil first fits the image within 1024x1024, then the transformation below caps its memory
    // size.
    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
        data(Uri.parse(url))
        scale(coil.size.Scale.FIT)
        size(1024, 1024)

        transformations(object : coil.transform.Transformation {
            // The fixed key identifies this transformation in Coil's cache key for every request
            // built here.
            override val cacheKey = "size_limit"

            override suspend fun transform(input: Bitmap, size: Size): Bitmap {
                val maxBytes = 1_000_000L // 1MB
                val currentBytes = input.byteCount
                if (currentBytes <= maxBytes) {
                    return input
                }

                // 计算需要的缩放比例
                val scale = sqrt(maxBytes.toFloat() / currentBytes).toDouble()
                val newWidth = (input.width * scale).toInt()
                val newHeight = (input.height * scale).toInt()

                return Bitmap.createScaledBitmap(input, newWidth, newHeight, true)
            }
        })
    }.target(imageView).build())
}

// 加载裁剪位图
@BindingAdapter("loadCropImages")
fun bindingCropImage(imageView: CropImageView, bitmap: Bitmap?) {
    bitmap?.let {
        // The downsampled bitmap goes straight to the crop view without Coil.
        val value = ImageUtils.compressBySampleSize(bitmap, imageView.measuredWidth, imageView.measuredHeight)
        imageView.setImageToCrop(value)
    }
}

// 直接加载裁剪uri
@BindingAdapter("loadCropUri")
fun loadCropUri(imageView: CropImageView, uri: Uri?) {

    uri?.let {
        // Luban compresses the file resolved from the URI; on success that compressed file is
        // decoded and set for cropping, while the empty start and error callbacks leave the view
        // unchanged.
        Luban.with(imageView.context)
            .load(UriUtils.uri2File(uri))
            .setCompressListener(object : OnCompressListener{
                override fun onStart() {}

                override fun onSuccess(index: Int, compressFile: File) {
                    imageView.setImageToCrop(ImageUtils.getBitmap(compressFile))
                }

                override fun onError(index: Int, e: Throwable?) {}
            }).launch()
    }

}

@BindingAdapter("civAutoScanEnable")
fun civAutoScanEnable(imageView: CropImageView, show: Boolean) {
    imageView.autoScanEnable = show
}

@BindingAdapter("bindCropImageBitmap")
fun bindCropImageBitmap(imageView: CropImageView, img: Bitmap?) {
    // Compression runs on the IO dispatcher, and setImageToCrop is called back on Main because
    // views must be updated on the UI thread; a null bitmap launches a coroutine that does
    // nothing.
    GlobalScope.launch(Dispatchers.IO) {
        if(img != null) {
            // 压缩
            val bytes = ImageUtils.compressByQuality(img, 3L * 1024 * 1024, true)
            val bitmap = ImageUtils.bytes2Bitmap(bytes)

            // 压缩裁剪框的大小
            val bitmap1 = ImageUtils.compressBySampleSize(bitmap, imageView.width, imageView.height, true)

            withContext(Dispatchers.Main) {
                imageView.setImageToCrop(bitmap1)
            }
        }
    }
}

@BindingAdapter("loadImages")
fun bindingImage(imageView: ImageView, url: String?) {
    // Null or empty URLs queue no request.
    if (url.isNullOrEmpty()) return
    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
        data(url)
    }.target(imageView).build())
}

@BindingAdapter("loadBitmap")
fun bindingBitmap(imageView: ImageView, bitmap: Bitmap?) {

    bitmap?.let {
        val bitmap1 = ImageUtils.compressBySampleSize(bitmap, imageView.measuredWidth, imageView.measuredHeight)
        Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
            data(bitmap1)
        }.target(imageView).build())
    }

}

@BindingAdapter("loadSrc")
fun bindingLoadSrc(imageView: ImageView, any: Any?) {
    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
        data(any)
        crossfade(true)
    }.target(imageView).build())
}

@BindingAdapter("loadCircle")
fun bindingLoadCircle(imageView: ImageView, any: Any?) {
    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
        data(any)
        crossfade(true)
    }.target(imageView).build())
}

@BindingAdapter("loadHomeTagType")
fun loadHomeTagType(imageView: ImageView, type: HomeTagInfo.TagEnum) {
    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
        // Only HOT and NEW have icons; every other tag loads a transparent color, so no icon is
        // shown.
        val id = when(type) {
            HomeTagInfo.TagEnum.HOT -> R.drawable.hot_tag
            HomeTagInfo.TagEnum.NEW -> R.drawable.new_tag
            else -> android.R.color.transparent
        }
        data(id)
    }.target(imageView).build())
}

@BindingAdapter("setTextViewText")
fun setTextViewText(textView: TextView, text: String) {
    textView.text = text
}

@BindingAdapter("takePictureDoneNumText")
fun takePictureDoneNumText(textView: TextView, size: Int) {
    // The count fills the format argument of the take_picture_done_num string.
    textView.text = textView.context.getString(R.string.take_picture_done_num, size)
}

@BindingAdapter("long2time")
fun long_time(textView: TextView, time: Long) {
    // Date reads the value as milliseconds since the epoch, so 0 shows as 1970-01-01 00:00:00 in
    // UTC.
    textView.text = TimeUtils.date2String(Date(time), "yyyy-MM-dd HH:mm:ss")
}

@BindingAdapter("loadDrawable")
fun bindingDrawable(imageView: ImageView, drawable: Drawable) {
    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
        data(drawable)
    }.target(imageView).build())
}
