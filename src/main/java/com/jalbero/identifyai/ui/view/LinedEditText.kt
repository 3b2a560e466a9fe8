/*
 * Draws grey dashed rules under each text line of an edit box that fits inside its padding, then
 * lets the normal `EditText` drawing paint the text on top. The lines are recomputed on every draw
 * from the current height, padding, line height and extra line spacing.
 */
package com.jalbero.identifyai.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.blankj.utilcode.util.SizeUtils

//在EditText上加虚线
class LinedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    
    override fun onDraw(canvas: Canvas) {
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#CCCCCC")
        val dp2px = SizeUtils.dp2px(4f)

        // Dashes of 4 dp alternate with gaps of 4 dp. The phase of 4 dp shifts where the pattern
        // starts.
        paint.pathEffect = DashPathEffect(floatArrayOf(dp2px.toFloat(), dp2px.toFloat(), dp2px.toFloat(), dp2px.toFloat()), dp2px.toFloat())
        val view = this
        val left = view.left
        val right = view.width
        val top = view.paddingTop
        val bottom = view.paddingBottom
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val height = view.height
        val lineHeight = lineHeight
        val lineSpacingExtra = lineSpacingExtra.toInt()
        // Integer division counts only whole lines. For example, a height of 200 with 10 px top
        // and bottom padding and a lineHeight of 45 gives 180 / 45 = 4 rules. If the content is
        // shorter than one line, none are drawn.
        val count = (height - top - bottom) / lineHeight
        for (i in 1..count) {
            // Rule i sits at the bottom of the i-th line, raised by half the extra spacing. That
            // half is an integer division, so an extra spacing of 5 raises the rule by 2.
            val baseline = (top + i * lineHeight - lineSpacingExtra / 2 * 1.0f).toInt()
            canvas.drawLine(paddingLeft*1.0f, baseline*1.0f, right - paddingRight*1.0f, baseline*1.0f, paint)
        }
        // Called after the rules are drawn, so the text is painted over them.
        super.onDraw(canvas)
    }
}
