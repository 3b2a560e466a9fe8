/*
 * A zoomable image view that renders a FormJsonModel as a table drawn into a bitmap and shows it.
 * setData frees any previous bitmap through gc, stores the model, sizes a new bitmap from the body
 * cells plus a margin, and draws the cells. Body cells are drawn as outlined boxes with centred
 * text, and header and footer cells as text only. The bitmap is then handed to Coil with this view
 * as the target. The fields top and left are set in the sizing pass and read by conversionRect
 * while drawing. Every drawChild call reuses the one fromRect.
 */
package com.jalbero.identifyai.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.SizeUtils
import com.jalbero.identifyai.model.Child
import com.jalbero.identifyai.model.FormJsonModel
import com.jalbero.identifyai.model.Rect

class FormShowView: ZoomableImageView {

    /**
     * Null until setData is called; generateBitmap does nothing while it is null.
     */
    private var datas: FormJsonModel? = null
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
        color = Color.BLACK
        textSize = 20f
        textAlign = Paint.Align.CENTER
    }
    private var fromRect: RectF = RectF()
    /**
     * These hold the table origin and its summed size. A value of -1 means unset, and all four are
     * recomputed on every generateBitmap.
     */
    private var top: Int = -1
    private var left: Int = -1
    private var formWidth: Int = -1
    private var formHeight: Int = -1
    /**
     * An extra margin in pixels added to the bitmap size; conversionRect shifts every cell by half
     * of it, which leaves an equal border on each side.
     */
    private val offSet = SizeUtils.dp2px(100f)

    @JvmOverloads
    constructor (context: Context) : this(context, attrs = null)
    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Size comes from the body cells. Cells sharing the first top seen add their widths, and cells
     * sharing the first left seen add their heights. Header and footer heights add to the height, and
     * both totals start at -1.
     */
    private fun generateBitmap() {
        // The values are reset so that a second setData does not add to totals left from the
        // previous model.
        datas?.let { data ->
            top = -1
            left = -1
            formWidth = -1
            formHeight = -1
            (0 until data.form_num).forEach { bigIndex ->
                data.forms[bigIndex].body.forEach { body ->
                    if (top < 0)
                        top = body.rect.top
                    if (left < 0)
                        left = body.rect.left
                    if (body.rect.top == top)
                        formWidth += body.rect.width
                    if (body.rect.left == left)
                        formHeight += body.rect.height
                }
                data.forms[bigIndex].header.forEach { header ->
                    formHeight += header.rect.height
                }
                data.forms[bigIndex].footer.forEach { footer ->
                    formHeight += footer.rect.height
                }

            }
            val bitmap = Bitmap.createBitmap(formWidth + offSet, formHeight + offSet, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            (0 until data.form_num).forEach { bigIndex ->
                data.forms[bigIndex].body.forEach {
                    drawChild(canvas, it)
                }
                // Headers and footers are drawn after the body with body = false, so only their
                // text appears and they get no box.
                data.forms[bigIndex].header.forEach { header ->
                    drawChild(canvas, header, body = false)
                }
                data.forms[bigIndex].footer.forEach { header ->
                    drawChild(canvas, header, body = false)
                }
            }
            mCanvas = canvas
            // Coil loads the bitmap into this view asynchronously. mBitmap keeps a reference so
            // that gc can recycle it later.
            val request = ImageRequest.Builder(context)
                .data(bitmap)
                .target(this)
                .build()
            Coil.imageLoader(context).enqueue(request)
            mBitmap = bitmap
        }
    }

    private fun drawChild(canvas: Canvas, child: Child, body: Boolean = true) {
        conversionRect(child.rect)
        if (body)
            canvas.drawRect(fromRect, paint)
        canvas.drawText(
            child.word,
            fromRect.centerX(),
            fromRect.centerY() - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2,
            paint
        )
    }

    /**
     * Writes into the shared fromRect, so each call overwrites the previous result. Cells are placed
     * from the table's first top and left, as the bitmap holds the table only.
     */
    private fun conversionRect(r: Rect): RectF {
        // For example, with a table left of 100, a cell left of 160 and an offSet of 300, the
        // cell's left edge lands at 60 + 150 = 210.
        fromRect.left = (r.left - left).toFloat() + (offSet / 2)
        fromRect.top = (r.top - top).toFloat() + (offSet / 2)
        fromRect.right = fromRect.left + r.width
        fromRect.bottom = fromRect.top + r.height
        return fromRect
    }

    fun setData(forms: FormJsonModel) {
        // The bitmap from the previous call is recycled before the new one is built.
        this.gc()
        this.datas = forms
        generateBitmap()
        this.setMaximumScale(10f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Drops the canvas reference, recycles the current bitmap if it is not already recycled, and
     * then requests a garbage collection.
     */
    fun gc() {
        mCanvas = null
        if (mBitmap != null) {
            if (!mBitmap!!.isRecycled) {
                mBitmap?.recycle()
                mBitmap = null
            }
            System.gc()
        }
    }
}
