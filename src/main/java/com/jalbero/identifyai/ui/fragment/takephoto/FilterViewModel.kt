/*
 * Holds the state of a filter screen: a list of cut-out pages, each with a source bitmap and a
 * filtered target, plus page navigation flags. filterBitmap precomputes four OpenCV variants of
 * one bitmap. changeFilterState then assigns one variant to the current page, or recomputes the
 * filter from every page's source when applyAll is set. infoMappingBitmap loads pages from file
 * URIs into cutOutResult, and saveResult later compresses each page's target into the cache and
 * stores the result in the matching CutOutInfo. Page counters are 1-based for display, while list
 * indexes are 0-based.
 */
package com.jalbero.identifyai.ui.fragment.takephoto

import android.graphics.Bitmap
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ImageUtils
import com.jalbero.global.appContext
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jalbero.identifyai.ui.fragment.data.FilterBitmapInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import kotlin.coroutines.resume
import kotlin.math.max

class FilterViewModel : ViewModel() {

    /**
     * Text of the page counter, such as "2/3"; null when there is only one page.
     */
    val pageInfo = MutableLiveData<String?>(null)
    /**
     * Enable flags for the previous and next arrows, recomputed by updatePageInfo.
     */
    val left = MutableLiveData(false)
    val right = MutableLiveData(true)
    val showUri = MutableLiveData<Bitmap>()
    /**
     * 1-based number of the page being shown; subtract one to index cutOutResult.
     */
    var currentPage = 1

    var pageSum = 1

    val defaultResult = MutableLiveData<Bitmap>()
    val brightenResult = MutableLiveData<Bitmap>()
    val sharpenResult = MutableLiveData<Bitmap>()
    val greyLevelResult = MutableLiveData<Bitmap>()
    val decolorizationResult = MutableLiveData<Bitmap>()

    /**
     * Each entry pairs a page's source bitmap with its filtered target; it starts empty until
     * infoMappingBitmap posts a list.
     */
    val cutOutResult = MutableLiveData<ArrayList<FilterBitmapInfo>>(arrayListOf())
    /**
     * Emits the 0-based index of the page whose target was just changed.
     */
    val changeFilterState = MutableLiveData(0)
    var applyAll = false

    /**
     * Suspends the caller until every page with a target has been compressed; value must be
     * index-aligned with cutOutResult and at least as long, and pages with a null target keep
     * their existing filter.
     */
    suspend fun saveResult(value: ArrayList<CutOutInfo>) = suspendCancellableCoroutine<ArrayList<CutOutInfo>> {
        viewModelScope.launch {
            value.apply {
                cutOutResult.value?.forEachIndexed { index, page ->
                    page.target?.let {
                        val path = "${
                            appContext.externalCacheDir!!.path
                        }/filter.file/filter_file_${System.currentTimeMillis()}.jpg"
                        // Awaited straight away, so pages are compressed one after another, each
                        // to its own timestamped cache file.
                        val filter = async {
                            com.jalbero.identifyai.util.ImageUtils.luban(
                                appContext,
                                it,
                                path
                            )
                        }
                        get(index).filter = filter.await()
                    }
                }
                // Resumes only after the loop ends, returning the same list with its filter
                // entries updated in place.
                it.resume(this)
            }
        }
    }

    fun changeFilterState(changeFilterState: Int) {
        if (applyAll) {
            // Filters are recomputed from each page's src rather than from its target, so choosing
            // a filter repeatedly never stacks effects.
            cutOutResult.value?.apply {
                forEach {
                    it.target = filterDesignateBitmap(it.src, changeFilterState)
                }
            }.also {
                cutOutResult.postValue(it)
            }
        } else {
            // Uses the precomputed preview bitmaps, so filterBitmap must already have posted them
            // or the !! calls throw.
            changeDesignationFilter(changeFilterState, currentPage - 1)
        }
        this.changeFilterState.postValue(currentPage - 1)
    }

    fun changeDesignationFilter(changeFilterState: Int, index: Int) {
        cutOutResult.value!![index].target = when (changeFilterState) {
            1 -> brightenResult.value!!
            2 -> sharpenResult.value!!
            3 -> decolorizationResult.value!!
            4 -> greyLevelResult.value!!
            else -> defaultResult.value!!
        }
    }

    fun setPageInfo(list: List<FilterBitmapInfo>) {
        // currentPage stays with the page shown. An empty or one-item list leaves pageSum unchanged.
        if (list.size > 1) {
            pageSum = list.size
        }
    }

    /**
     * Example: currentPage 1, pageSum 3 gives left false, right true and "1/3"; currentPage 1,
     * pageSum 1 gives no arrows and null text.
     */
    fun updatePageInfo() {
        left.postValue(currentPage != 1)
        right.postValue(currentPage < pageSum)
        pageInfo.postValue(
            if (max(pageSum, currentPage) > 1) {
                "$currentPage/$pageSum"
            } else {
                null
            }
        )
    }


    /**
     * Codes: 1 brighten, 2 sharpen, 3 black and white, 4 grey; any other code returns the source
     * unchanged.
     */
    fun filterDesignateBitmap(src: Bitmap, changeFilterState: Int) = when (changeFilterState) {
        1 -> {
            brightenBitmap(src)
        }
        2 -> {
            sharpenBitmap(src)
        }
        3 -> {
            decolorization(src)
        }
        4 -> {
            grayLevel(src)
        }
        else -> {
            src
        }
    }

    /**
     * Runs all four OpenCV passes on the calling thread; postValue lets this run off the main
     * thread.
     */
    fun filterBitmap(bitmap: Bitmap) {
        defaultResult.postValue(bitmap)
        brightenResult.postValue(brightenBitmap(bitmap))
        sharpenResult.postValue(sharpenBitmap(bitmap))
        greyLevelResult.postValue(grayLevel(bitmap))
        decolorizationResult.postValue(decolorization(bitmap))
    }

    /**
     * 美白操作:亮度增加
     */
    private fun brightenBitmap(inputBitmap: Bitmap): Bitmap {
        val mat = Mat()
        Utils.bitmapToMat(inputBitmap, mat)
        val mat1 = Mat()
        /**
         * dst = src1*alpha + src2*beta + gamma;
         *     Mat src1:输入图片1
         *     double alpha：图片1的权重
         *     Mat src2:输入图片2 与图片1的shape要完全相同
         *     double beta：图片2的权重
         *     double gamma：亮度调整
         *     Mat dst：输出
         */
        Core.addWeighted(mat, 1.5, mat, 0.0, 0.0, mat1)
        // Every channel, alpha included, is scaled by 1.5 and saturated, so a value of 100 becomes
        // 150, and 200 or 255 become 255.
        val dst = Bitmap.createBitmap(mat1.cols(), mat1.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(mat1, dst)
        listOf(mat, mat1).forEach { it.release() }
        return dst
    }

    /**
     * 锐化操作:高通过滤器
     */
    private fun sharpenBitmap(inputBitmap: Bitmap): Bitmap {
        // The kernel weights sum to 1 (9 minus 8), so a flat area of value 100 stays 100 while
        // edges are amplified.
        val sharpen = Mat(3, 3, CvType.CV_32FC1)
        sharpen.put(0, 0, -1.0, -1.0, -1.0)
        sharpen.put(1, 0, -1.0, 9.0, -1.0)
        sharpen.put(2, 0, -1.0, -1.0, -1.0)
        val mat = Mat()
        Utils.bitmapToMat(inputBitmap, mat)
        val dst = Mat()
        /**
         * dst	输出的目标矩阵;
         * ddepth	目标图像的所需深度,若ddepth=-1,表示输出图像与原图像有相同的深度
         * kernel	卷积核(或相关核),单通道浮点矩阵;如果要将不同的核应用于不同的通道,先用Split()函数将图像分离成多个单通道图像，然后分别进行处理。
         * anchor	内核的锚点,表示内核的基准点,默认值为(-1,-1)最好是在内核的中心
         * delta	在卷积过程中,增加到每个像素上的数,默认值为0。
         * borderType	像素外推法选择标志,默认值为BORDER_DEFAULT,可在cv::BorderTypes 中取选择
         */
        Imgproc.filter2D(mat, dst, -1, sharpen)
        var dest = Mat()
        /**
         * dst = src1*alpha + src2*beta + gamma;
         *     Mat src1:输入图片1
         *     double alpha：图片1的权重
         *     Mat src2:输入图片2 与图片1的shape要完全相同
         *     double beta：图片2的权重
         *     double gamma：亮度调整
         *     Mat dst：输出
         */
        Core.addWeighted(
            dst, 1.5, Mat.zeros(mat.size(), mat.type()), 0.5, 0.0,
            dest
        )
        // The bitmap is built from dst, the filter2D output.
        val dest1 = Bitmap.createBitmap(dst.cols(), dst.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(dst, dest1)
        listOf(sharpen, mat, dst, dest).forEach { it.release() }
        return dest1
    }

    /**
     * 灰度化操作
     */
    private fun grayLevel(inputBitmap: Bitmap): Bitmap {
        val mat = Mat()
        Utils.bitmapToMat(inputBitmap, mat)
        val mat1 = Mat()
        // Gives a single-channel Mat; matToBitmap expands it back into an ARGB_8888 bitmap.
        Imgproc.cvtColor(mat, mat1, Imgproc.COLOR_RGBA2GRAY)
        val dst = Bitmap.createBitmap(mat1.cols(), mat1.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(mat1, dst)
        listOf(mat, mat1).forEach { it.release() }
        return dst
    }

    /**
     * 黑白处理
     */
    private fun decolorization(inputBitmap: Bitmap): Bitmap {
        // The grey bitmap is converted back to a Mat so the threshold runs on grey levels rather
        // than on colour.
        val gray = grayLevel(inputBitmap)
        val mat = Mat()
        Utils.bitmapToMat(gray, mat)
        val mat1 = Mat()
        // Type 0 is binary thresholding: a value of 128 becomes 255 and 127 becomes 0.
        Imgproc.threshold(mat, mat1, 127.0, 255.0, 0)
        val dst = Bitmap.createBitmap(mat1.cols(), mat1.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(mat1, dst)
        listOf(mat, mat1).forEach { it.release() }
        return dst
    }

    /**
     * Decodes each page's source file and its filter file, which may be null, into one
     * FilterBitmapInfo per page, keeping the input order.
     */
    fun infoMappingBitmap(it: ArrayList<CutOutInfo>) {
        val list = arrayListOf<FilterBitmapInfo>()
        for (cutOutInfo in it) {
            list.add(
                FilterBitmapInfo(
                    ImageUtils.getBitmap(cutOutInfo.uri.toFile()),
                    ImageUtils.getBitmap(cutOutInfo.filter?.toFile()),
                    cutOutInfo.uri
                )
            )
        }
        cutOutResult.postValue(
            list
        )
    }

}
