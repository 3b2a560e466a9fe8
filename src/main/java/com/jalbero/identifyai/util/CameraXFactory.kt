/*
 * Binds the back camera's preview and still-capture use cases to a lifecycle owner and saves
 * photos as timestamped JPEG files in the external cache directory, exposing the shot as a suspend
 * call. `Builder` gathers the context and lifecycle owner. `startCamera` obtains the camera
 * provider asynchronously, creates `imageCapture` and binds it. `takePhoto` reads that same
 * `imageCapture`, so it can only shoot after `startCamera`'s listener has run. The class also
 * implements `ImageAnalysis.Analyzer`, and it builds a keep-latest `ImageAnalysis` lazily on first
 * access.
 */
package com.jalbero.identifyai.util

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class CameraXFactory(context: Context, lifecycle: LifecycleOwner) : ImageAnalysis.Analyzer {

    private val TAG = javaClass.simpleName
    val context: Context = context
    val lifecycle: LifecycleOwner = lifecycle
    private val FILENAME_FORMAT = "yyyyMMddHHmmssSSS"
    /**
     * Null until the provider listener in `startCamera` runs. That listener and the capture
     * callbacks all run on the main executor.
     */
    var imageCapture: ImageCapture? = null

    /**
     * With keep-only-latest, frames that arrive while the analyzer is busy are dropped, and only
     * the newest one is delivered.
     */
    val imageAnalyzer: ImageAnalysis by lazy {
        ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    }


    class Builder(context: Context) {
        var context: Context = context
        private var lifecycleOwner: LifecycleOwner? = null

        fun setLifecycle(lifecycleOwner: LifecycleOwner): Builder {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        fun build(): CameraXFactory {
            // Throws a `NullPointerException` if `setLifecycle` was not called first.
            return CameraXFactory(this.context, this.lifecycleOwner!!)
        }

    }

    fun startCamera(viewFinder: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Returns before any binding happens. The block runs on the main thread once the provider
        // future completes.
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(viewFinder.surfaceProvider)
                }

                // Each call replaces the previous capture reference, before binding has succeeded.
                imageCapture = ImageCapture.Builder().build()

                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                try {
                    // Unbinding everything first lets repeated calls rebind the preview and
                    // capture use cases without the provider holding earlier ones.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        lifecycle,
                        cameraSelector,
                        preview,
                        imageCapture
                    )

                } catch (exc: Exception) {
                    // Binding failures are only logged, and `imageCapture` stays set from the line
                    // above.
                    Log.e(TAG, "Use case binding failed", exc)
                }
            }, ContextCompat.getMainExecutor(context)
        )

    }

    override fun analyze(image: ImageProxy) {
        //实现上面接口的方法，image是实时的每帧图片
    }

    /**
     * Resumes with null if startCamera has not finished yet, and rethrows capture errors to the
     * caller. The file name has millisecond resolution, so each shot gets its own file.
     * If externalCacheDir is null, the file path is just that name.
     */
    suspend fun takePhoto(): Uri? = suspendCancellableCoroutine { cont ->
        imageCapture?.let { imageCapture ->
            // 创建用于保存图片的名称
            val photoFile = File(
                context.externalCacheDir?.path,
                SimpleDateFormat(
                    FILENAME_FORMAT, Locale.getDefault()
                ).format(System.currentTimeMillis()) + ".jpg"
            )
            //创建输出选项对象,将图片存储到临时缓存目录
            val outputOptions =
                ImageCapture.OutputFileOptions.Builder(photoFile).build()
            //调用takePicture()传递outputOptions，执行拍摄动作
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageSavedCallback {
                    //拍摄完成回调
                    override fun onError(e: ImageCaptureException) {
                        // The suspended caller resumes by throwing this `ImageCaptureException`.
                        cont.resumeWithException(e)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // A null URI resumes with null, the same result as when the camera was not
                        // started.
                        val savedUri = output.savedUri
                        if (savedUri != null) {
                            cont.resume(savedUri)
                        } else {
                            cont.resume(null)
                        }
                    }
                })
        } ?: cont.resume(null)
    }

}
