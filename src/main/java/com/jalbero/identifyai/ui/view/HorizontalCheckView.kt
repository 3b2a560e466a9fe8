/*
 * Draws a red filled circle inside a red outlined box that is split into three equal columns in
 * one row, and `check` slides the circle sideways. `onDraw` reads `checkCenter` on every frame: a
 * larger value moves the circle further left, and a negative one moves it right. `check` stores a
 * new position only when it moves by at least 1. It asks for a redraw at most once per 100 ms,
 * using `lastTime` to track this.
 */
package com.jalbero.identifyai.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.min

class HorizontalCheckView : View {
    private val row = 1
    private val col = 3
    private val rectWidth = 5f
    var checkCenter = 0f
    var lastTime: Long = 0
    private val mPaint: Paint
    private val mRectPaint: Paint
    var landscaped = false

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    init {
        mPaint = Paint()
        mPaint.setColor(Color.RED)
        mPaint.setStyle(Paint.Style.FILL)
        //线矩形
        mRectPaint = Paint()
        mRectPaint.setColor(Color.RED)
        mRectPaint.setStyle(Paint.Style.STROKE)
        mRectPaint.setStrokeWidth(rectWidth)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the shorter side minus half the stroke width. For a 300×100 view this gives 50 −
        // 2.5 = 47.5.
        var radius = min(width / 2f, height / 2f) - rectWidth / 2
        // The x offset equals checkCenter × (width/2 − radius/2) / 100. With width 300 and radius
        // 47.5, a checkCenter of 100 shifts the circle by 126.25, so its centre lands at x =
        // 23.75.
        canvas.drawCircle(
            width / 2f - checkCenter / (100 / (width / 2f - radius / 2)),
            height / 2f,
            radius,
            mPaint
        )
        val w: Float = width.toFloat() / col
        val h: Float = height.toFloat() / row
        // Inset by half the 5 px stroke, so the whole stroke stays inside the view bounds.
        canvas.drawRect(
            0 + rectWidth / 2,
            0 + rectWidth / 2,
            width - rectWidth / 2,
            height - rectWidth / 2,
            mRectPaint
        )
        // The range 0..col is inclusive, so it draws col + 1 lines. The two outer ones fall on the
        // view edges.
        for (i in 0..col) {
            canvas.drawLine(0 + i * w, 0f, 0 + i * w, height.toFloat(), mRectPaint)
        }

        for (i in 0..row) {
            canvas.drawLine(0f, 0 + i * h, width.toFloat(), 0 + i * h, mRectPaint)
        }

    }

    /**
     * 画圆
     */
    fun check(local: Float) {
        // Moves smaller than 1 are dropped without changing state or redrawing.
        if (abs(checkCenter - local) < 1f) {
            return
        } else {
            checkCenter = local
        }
        val now = System.currentTimeMillis()
        // checkCenter is already updated here. When this throttle skips `invalidate`, the new
        // value is shown only at the next redraw.
        if (now - lastTime > 100) {
            lastTime = now
            invalidate()
        }
    }
}
