/*
 * An image view that overlays a draggable four-cornered crop frame: it dims the whole view, clears
 * the frame's interior so the image shows through, outlines the frame and draws handles at its
 * four corners and four edge midpoints. onSizeChanged seeds the corners inset from the view edges
 * and sizes the dim rectangle, and draw reads points[0..3], so it relies on that having run first.
 * A touch down picks the handle whose square hit area holds the finger. Later moves either drag
 * that corner alone or, for a midpoint, shift both corners of its edge by the finger's offset.
 * Corners are stored as top-left, bottom-left, top-right, bottom-right, so the outline visits them
 * in the order 0, 1, 3, 2.
 */
package com.jalbero.identifyai.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.SizeUtils

open class ClippingFrameView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Serves two roles: a dp inset for the initial corners, converted through dp2px, and a raw
     * pixel stroke width for the paints that use it.
     */
    private val defaultPointPadding = 30f

    private val pointPaint = Paint().apply {
        color = Color.RED
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = defaultPointPadding
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }
    private val innerPointPaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = defaultPointPadding
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }
    private val linePaint = Paint().apply {
        color = Color.BLUE
        strokeWidth = 15f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }
    private val innerLinePaint = Paint().apply {
        color = Color.GRAY
        strokeWidth = 8f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }

    private val bgPaint = Paint().apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeWidth = defaultPointPadding
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }
    /**
     * The four frame corners, filled by resetPoint in the order top-left, bottom-left, top-right,
     * bottom-right; every index-based lookup below assumes that order.
     */
    protected val points: ArrayList<Point> = ArrayList<Point>(4)
    /**
     * The four edge midpoints are preallocated and then overwritten in place by calculateLinePoint
     * on each draw, so these Point objects are never replaced.
     */
    private val linePoints: ArrayList<Point> = ArrayList<Point>(4).apply {
        add(Point())
        add(Point())
        add(Point())
        add(Point())
    }

    private val circleRadius = 20f

    private val defaultLineWidth = 10f

    private val framePath = Path()
    /**
     * -1 means no handle is held, 0 to 3 is a corner index, and 4 to 7 is a midpoint index plus 4.
     */
    private var currentPointIndex = -1
    private val bgRectF = RectF()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The offscreen layer lets the CLEAR draw below erase only the dim fill inside the frame,
        // leaving the image drawn by super.draw visible underneath once the layer is restored.
        val sc = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)

        canvas.drawRect(bgRectF, bgPaint)

        framePath.reset()
        framePath.moveTo(points[0].x.toFloat(), points[0].y.toFloat())
        framePath.lineTo(points[1].x.toFloat(), points[1].y.toFloat())
        framePath.lineTo(points[3].x.toFloat(), points[3].y.toFloat())
        framePath.lineTo(points[2].x.toFloat(), points[2].y.toFloat())
        framePath.close()

        bgPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        canvas.drawPath(framePath, bgPaint)

        // bgPaint is reused for the dim fill on the next frame, so the CLEAR mode must be removed
        // here.
        bgPaint.setXfermode(null)
        canvas.restoreToCount(sc)

        // The outline is drawn after the layer is restored, so it is not cleared; a thin gray
        // stroke lies on top of a wider blue one.
        canvas.drawPath(framePath, linePaint)
        canvas.drawPath(framePath, innerLinePaint)

        // Midpoints are recomputed before drawing so they follow any corner moved since the last
        // frame; touch hit tests read the values from this pass.
        calculateLinePoint(points)
        drawPoint(canvas, points)
        drawPoint(canvas, linePoints)
    }

    private fun calculateLinePoint(points: ArrayList<Point>) {
        calculateCenterPoint(linePoints[0], points[0], points[1])
        calculateCenterPoint(linePoints[1], points[1], points[3])
        calculateCenterPoint(linePoints[2], points[3], points[2])
        calculateCenterPoint(linePoints[3], points[2], points[0])
    }

    private fun calculateCenterPoint(pSrc: Point, pStart: Point, pEnd: Point) {
        // Integer midpoint that truncates toward zero: for start 10 and end 21, (10 - 21) / 2 is
        // -5, so the result is 15.
        pSrc.x = pStart.x - (pStart.x - pEnd.x) / 2
        pSrc.y = pStart.y - (pStart.y - pEnd.y) / 2
    }

    private fun drawPoint(canvas: Canvas, points: ArrayList<Point>) {
        for (point in points) {
            // With FILL_AND_STROKE and a stroke width of 30, the red disc extends about 15 px past
            // the 20 px radius; a 15 px green disc sits on top of it.
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), circleRadius, pointPaint)
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), circleRadius - 5, innerPointPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetPoint()
        resetBg()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The hit area is a square 40 px (twice circleRadius) on each side of a handle's
                // centre. Corners are tested first, so they win where they overlap a midpoint.
                // Each return true exits onTouchEvent itself from inside the inline lambda.
                currentPointIndex = -1
                points.forEachIndexed { index, point ->
                    if (point.x - (circleRadius * 2) <= event.x && event.x <= point.x + (circleRadius * 2)
                        && point.y - (circleRadius * 2) <= event.y && event.y <= point.y + (circleRadius * 2)
                    ) {
                        currentPointIndex = index
                        return true
                    }
                }
                linePoints.forEachIndexed { index, point ->
                    if (point.x - (circleRadius * 2) <= event.x && event.x <= point.x + (circleRadius * 2)
                        && point.y - (circleRadius * 2) <= event.y && event.y <= point.y + (circleRadius * 2)
                    ) {
                        currentPointIndex = 4 + index
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // A corner handle follows the finger directly.
                if (0 <= currentPointIndex && currentPointIndex < 4) {
                    val point = points[currentPointIndex]
                    point.x = event.x.toInt()
                    point.y = event.y.toInt()
                    invalidate()
                } else if (4 <= currentPointIndex && currentPointIndex < 8) {
                    lineMoveTo(currentPointIndex - 4, event)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                currentPointIndex = -1
            }
        }
        // True is returned even when no handle was hit, so this view keeps receiving the rest of
        // the gesture.
        return true
    }

    /**
     * Maps each midpoint to the two corners of its edge, using the same pairs as
     * calculateLinePoint.
     */
    private fun lineMoveTo(movePointPosition: Int, event: MotionEvent) {
        val p = linePoints[movePointPosition]
        when (movePointPosition) {
            0 -> pointMoveTo(p, 0, 1, event)
            1 -> pointMoveTo(p, 1, 3, event)
            2 -> pointMoveTo(p, 3, 2, event)
            3 -> pointMoveTo(p, 2, 0, event)
        }
    }

    private fun pointMoveTo(p: Point, firstIndex: Int, secondIndex: Int, event: MotionEvent) {
        // The offset is measured from the midpoint's last drawn position to the finger, and both
        // corners get the same offset. For example, a midpoint at (100, 50) and a finger at (110,
        // 45) move both corners by (+10, -5). The midpoint itself is recomputed on the next draw.
        points[firstIndex].x += (event.x - p.x).toInt()
        points[firstIndex].y += (event.y - p.y).toInt()

        points[secondIndex].x += (event.x - p.x).toInt()
        points[secondIndex].y += (event.y - p.y).toInt()
    }

    /**
     * Corners are inset by 30 dp from each measured edge. For a 1080x1920 view with no padding at
     * density 3 (90 px), they become (90, 90), (90, 1830), (990, 90) and (990, 1830).
     */
    protected open fun resetPoint() {
        points.clear()
        points.add(
            Point(
                paddingLeft + SizeUtils.dp2px(defaultPointPadding),
                paddingTop + SizeUtils.dp2px(defaultPointPadding)
            )
        )
        points.add(
            Point(
                paddingLeft + SizeUtils.dp2px(defaultPointPadding),
                paddingTop + measuredHeight - SizeUtils.dp2px(
                    defaultPointPadding
                )
            )
        )
        points.add(
            Point(
                paddingLeft + measuredWidth - SizeUtils.dp2px(defaultPointPadding),
                paddingTop + SizeUtils.dp2px(defaultPointPadding)
            )
        )
        points.add(
            Point(
                paddingLeft + measuredWidth - SizeUtils.dp2px(defaultPointPadding),
                paddingTop + measuredHeight - SizeUtils.dp2px(defaultPointPadding)
            )
        )
    }

    /**
     * The dim rectangle covers the whole measured view, and the frame interior is later cleared
     * out of it.
     */
    private fun resetBg() {
        bgRectF.top = 0f
        bgRectF.bottom = measuredHeight.toFloat()
        bgRectF.left = 0f
        bgRectF.right = measuredWidth.toFloat()
    }

    /**
     * Expects exactly four points, because the arrays are sized 4. It scans for the minimum and
     * maximum x and y, then passes the minimums and the spans maxX - minX and maxY - minY to the
     * RectF constructor.
     */
    private fun frameBounds(points: ArrayList<Point>): RectF {
        val pointXs = IntArray(4)
        val pointYs = IntArray(4)
        points.forEachIndexed { index, point ->
            pointXs[index] = point.x
            pointYs[index] = point.y
        }
        var maxX = pointXs[0]
        var minX = pointXs[0]
        var maxY: Int
        var minY: Int
        (1..3).forEach {
            if (pointXs[it] > maxX) {
                maxX = pointXs[it]
            }
            if (pointXs[it] < minX) {
                minX = pointXs[it]
            }
        }
        maxY = pointYs[0]
        minY = pointYs[0]
        (1..3).forEach {
            if (pointYs[it] > maxY) {
                maxY = pointYs[it]
            }
            if (pointYs[it] < minY) {
                minY = pointYs[it]
            }
        }
        return RectF(minX.toFloat(), minY.toFloat(), (maxX - minX).toFloat(), (maxY - minY).toFloat())
    }

    /**
     * Renders the view, including the overridden draw with its dim layer, outline and handles,
     * onto a white ARGB bitmap of the current size. It first lays the view out at the origin.
     */
    private fun viewConversionBitmap(): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        layout(0, 0, width, height)
        draw(canvas)
        return bitmap
    }

}
