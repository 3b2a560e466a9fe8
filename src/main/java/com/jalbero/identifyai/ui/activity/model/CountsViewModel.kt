/*
 * Counts roughly circular objects in a photo with OpenCV and publishes an annotated copy and the
 * count through observable fields. analysis turns the bitmap into a Mat, makes it grey, applies an
 * Otsu threshold, then blurs and closes the image to merge gaps before running the Hough circle
 * transform. Each circle found is painted onto the original colour Mat. OpenCV is loaded in init,
 * before any Mat is made. All results are set from an IO thread, so observers get updates off the
 * main thread.
 */
package com.jalbero.identifyai.ui.activity.model

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

class CountsViewModel : ViewModel() {
    private val targetPath: ObservableField<Bitmap> = ObservableField()
    private val clipPath: ObservableField<Bitmap> = ObservableField()
    private val count: ObservableField<Int> = ObservableField(0)
    fun getTargetPath(): ObservableField<Bitmap> {
        return targetPath
    }

    fun getClipPath(): ObservableField<Bitmap> {
        return clipPath
    }

    fun getCount(): ObservableField<Int> {
        return count
    }

    init {
        // 初始化加载opencv
        OpenCVLoader.initDebug()
    }

    fun analysis(bitmap: Bitmap){
        viewModelScope.launch(Dispatchers.IO) {
            // 将Bitmap转换为OpenCV Mat对象
            val mat = Mat()
            Utils.bitmapToMat(bitmap, mat)
            // 将图像转换为灰度图像
            val gray = Mat()
            Imgproc.cvtColor(mat, gray, Imgproc.COLOR_BGR2GRAY)
            // 进行二值化处理
            val binary = Mat()
            // The threshold argument 0 is ignored under THRESH_OTSU, which picks the cut-off from
            // the histogram; pixels above it become 255 and the rest 0.
            Imgproc.threshold(gray, binary, 0.0, 255.0, Imgproc.THRESH_OTSU)
            // 去除圆形之间的空白区域
            val tmp1 = Mat()
            // 高斯模糊
            Imgproc.GaussianBlur(binary, tmp1, Size(0.0, 0.0), 2.0, 2.0)
            val tmp2 = Mat()
            // 闭操作
            Imgproc.morphologyEx(
                tmp1, tmp2, Imgproc.MORPH_CLOSE, Imgproc.getStructuringElement(
                    Imgproc.MORPH_ELLIPSE, Size(11.0, 11.0)
                )
            )
            // 检测圆形
            val circles = Mat()
            // dp 5 runs the accumulator at one fifth of the resolution, so a 1000 px wide image
            // votes on a 200 px grid. Centres must be at least 240 px apart, 200 is the Canny
            // upper threshold, 180 is the vote threshold, and radii range from 0 to 100.
            Imgproc.HoughCircles(
                tmp2,
                circles,
                Imgproc.HOUGH_GRADIENT,
                5.0,
                240.0,
                200.0,
                180.0,
                0,
                100
            )
            var i = 0
            // Detected circles come back as one row of (x, y, r) triples, so cols is the number of
            // circles; with none found the loop is skipped and the count is 0.
            val max = circles.cols()
            while (i < max) {
                val circle = circles[0, i]
                val center = Point(
                    circle[0], circle[1]
                )
                // Truncates the radius, so 37.8 is drawn as 37.
                val radius = circle[2].toInt()
                // Thickness -1 fills the circle, drawn in opaque green on the RGBA mat.
                Imgproc.circle(mat, center, radius, Scalar(0.0, 255.0, 0.0, 255.0), -1, 8, 0)
                i++
            }
            count.set(max)

            // The output bitmap is sized from this clone's cols by rows, which match the input
            // bitmap.
            val copy = mat.clone()

            // 将OpenCV Mat对象转换为Bitmap
            val resultBitmap = Bitmap.createBitmap(copy.cols(), copy.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(copy, resultBitmap)
            targetPath.set(resultBitmap)
            // Frees the native memory of every Mat. resultBitmap keeps its own pixels because
            // matToBitmap copied them.
            listOf(mat, gray, binary, tmp1, tmp2, circles, copy).forEach { it.release() }
        }
    }

}
