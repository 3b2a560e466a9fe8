/*
 * Keeps the image a crop screen shows in one of two observable slots, and saves bitmaps to disk as
 * JPEG. setBitmap fills the slot chosen by startCrop and clears the other, so at most one slot is
 * non-null.
 */
package com.jalbero.identifyai.ui.activity.model

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ImageUtils
import java.io.File
import java.io.IOException

class CropViewModel : ViewModel() {
    private val cropBitmap: ObservableField<Bitmap> = ObservableField()
    private val noneBitmap: ObservableField<Bitmap> = ObservableField()
    fun getCropBitmap(): ObservableField<Bitmap> {
        return cropBitmap
    }

    fun getNoneBitmap(): ObservableField<Bitmap> {
        return noneBitmap
    }

    fun setBitmap(bitmap: Bitmap?, startCrop: Boolean) {
        if (startCrop) {
            cropBitmap.set(bitmap)
            noneBitmap.set(null)
        } else {
            noneBitmap.set(bitmap)
            cropBitmap.set(null)
        }
    }

    /**
     * A null bitmap does nothing. An IOException is only printed, so the caller gets no sign of
     * success or failure.
     */
    fun saveImage(bitmap: Bitmap?, saveFile: File) {
        if (bitmap != null) {
            try {
                ImageUtils.save(bitmap, saveFile, Bitmap.CompressFormat.JPEG)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
