package com.jalbero.identifyai.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.AttributeSet
import android.widget.ImageView

import kotlin.math.min
import kotlin.math.sign

import me.pqpo.smartcropperlib.SmartCropper

/**
 * The picture to crop under ClippingFrameView's draggable four-corner frame. The frame starts on
 * the document edges SmartCropper finds when autoScanEnable is on, otherwise on the picture's
 * corners, and crop() flattens the framed quadrilateral.
 */
class CropImageView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : ClippingFrameView(context, attributeSet, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Changing it places the frame again on the current picture.
     */
    var autoScanEnable = true
        set(value) {
            if (field == value) return
            field = value
            bitmap?.let { setImageToCrop(it) }
        }

    private var bitmap: Bitmap? = null

    /**
     * The frame's starting corners in picture pixels, in SmartCropper's order: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private var cropPoints: Array<Point>? = null

    init {
        // The frame mapping below assumes the picture is fitted and centred.
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    fun setImageToCrop(bitmap: Bitmap) {
        this.bitmap = bitmap
        setImageBitmap(bitmap)
        cropPoints = if (autoScanEnable) {
            SmartCropper.scan(bitmap)
        } else {
            arrayOf(Point(0, 0), Point(bitmap.width - 1, 0), Point(bitmap.width - 1, bitmap.height - 1), Point(0, bitmap.height - 1))
        }
        resetPoint()
        invalidate()
    }

    /**
     * The picture inside the frame, warped to a rectangle. It throws before setImageToCrop.
     */
    fun crop(): Bitmap = SmartCropper.crop(checkNotNull(bitmap) { "no image to crop" }, framePoints())

    /**
     * True when the frame is a convex quadrilateral: every corner turns the same way.
     */
    fun canRightCrop(): Boolean {
        bitmap ?: return false
        val p = framePoints()
        val turns = (0..3).map {
            val a = p[it]
            val b = p[(it + 1) % 4]
            val c = p[(it + 2) % 4]
            ((b.x - a.x).toLong() * (c.y - b.y) - (b.y - a.y).toLong() * (c.x - b.x)).sign
        }
        return turns.all { it > 0 } || turns.all { it < 0 }
    }

    /**
     * Puts the frame on cropPoints once there is a picture and a size, otherwise ClippingFrameView
     * places its default frame.
     */
    override fun resetPoint() {
        val bmp = bitmap
        val crop = cropPoints
        if (bmp == null || crop == null || width == 0) {
            super.resetPoint()
            return
        }
        val (scale, left, top) = fit(bmp)
        points.clear()
        // ClippingFrameView keeps top-left, bottom-left, top-right, bottom-right.
        for (i in intArrayOf(0, 3, 1, 2)) {
            points.add(Point((left + crop[i].x * scale).toInt(), (top + crop[i].y * scale).toInt()))
        }
    }

    /**
     * The frame's corners in picture pixels, in SmartCropper's order. Before the first layout the
     * frame is not on the picture yet, so they are the starting corners.
     */
    private fun framePoints(): Array<Point> {
        val bmp = checkNotNull(bitmap)
        if (width == 0) return cropPoints!!
        val (scale, left, top) = fit(bmp)
        return intArrayOf(0, 2, 3, 1).map {
            Point(((points[it].x - left) / scale).toInt(), ((points[it].y - top) / scale).toInt())
        }.toTypedArray()
    }

    /**
     * FIT_CENTER placement of the picture in the view: the scale and the left and top of the
     * scaled picture.
     */
    private fun fit(bmp: Bitmap): FloatArray {
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val scale = min(w / bmp.width, h / bmp.height)
        return floatArrayOf(scale, paddingLeft + (w - bmp.width * scale) / 2, paddingTop + (h - bmp.height * scale) / 2)
    }
}
