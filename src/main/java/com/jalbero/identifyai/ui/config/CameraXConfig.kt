/*
 * Wires PictureSelector's camera and gallery screens to optional engines and listeners.
 * CameraXConfig holds those optional pieces, and its nested classes are ready-made
 * implementations: a CameraX camera, an audio recorder launcher that asks for permission first,
 * Luban compression, minimum-count toasts, a sandbox copy, a permission overlay and Coil image
 * loading. setCameraConfig and setSelectConfig copy the fields into the openCamera or openGallery
 * builder chain, and only the gallery chain adds imageEngine and maxSelectNum. Compression,
 * watermark and sandbox results go back through OnKeyValueResultCallbackListener, keyed by the
 * source path.
 */
package com.jalbero.identifyai.ui.config

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.transform.Transformation

import com.jalbero.identifyai.util.PermissionDescriptionUtil
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectLimitType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnCustomLoadingListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnRecordAudioInterceptListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.ToastUtils

import java.io.File

import kotlin.math.sqrt

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Every field except model, originalControl and maxSelectNum defaults to null, so a default
 * instance plugs in none of the nested implementations; model defaults to SelectMimeType.ofAll(),
 * and maxSelectNum and imageEngine are read only by setSelectConfig.
 */
data class CameraXConfig(
    val model: Int = SelectMimeType.ofAll(),
    val useCustomCamera: OnCameraInterceptListener? = null,
    val recordAudioIntercept: OnRecordAudioInterceptListener? = null,
    val compressEngine: CompressFileEngine? = null,
    val selectLimitTips: OnSelectLimitTipsListener? = null,
    val bitmapWatermark:
    OnBitmapWatermarkEventListener? = null,
    val videoThumbnail:
    OnVideoThumbnailEventListener? = null,
    val customLoading: OnCustomLoadingListener? = null,
    val sandboxFile: UriToFileTransformEngine? = null,
    val originalControl: Boolean = true,
    val permissionDescription: OnPermissionDescriptionListener? = null,
    val imageEngine: ImageEngine? = null,
    val maxSelectNum: Int = 10
) {
    /**
     * Replaces the built-in camera. It builds a SimpleCameraX session from the cameraMode the
     * selector passes in and starts it against the fragment, so the capture result arrives under
     * requestCode.
     */
    class MeOnCameraInterceptListener : OnCameraInterceptListener {
        override fun openCamera(
            fragment: Fragment,
            cameraMode: Int,
            requestCode: Int
        ) {
            val cameraXHelper: SimpleCameraX = SimpleCameraX.of()
            cameraXHelper.isAutoRotation(true)
            cameraXHelper.setCameraMode(cameraMode)
            cameraXHelper.setVideoFrameRate(25)
            // 3 * 1024 * 1024 gives a bit rate of 3,145,728, alongside the 25 fps frame rate set
            // just above.
            cameraXHelper.setVideoBitRate(3 * 1024 * 1024)
            cameraXHelper.isDisplayRecordChangeTime(true)
            cameraXHelper.isManualFocusCameraPreview(true)
            cameraXHelper.isZoomCameraPreview(true)
            // The camera preview loads its images through Coil; the lambda ignores its own context
            // argument and takes the loader and request context from imageView.
            cameraXHelper.setImageEngine { context, url, imageView ->
                val loader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
                loader.enqueue(request)
            }
            // Both the host activity and the fragment are passed, so the result is delivered to
            // that fragment with the same requestCode the selector supplied.
            cameraXHelper.start(
                fragment.requireActivity(),
                fragment,
                requestCode
            )
        }
    }

    /**
     * Launches the system sound recorder for the selector's audio mode and obtains RECORD_AUDIO
     * first if it has not been granted. The intent launch and the fallback toast are the same
     * steps as in startRecordSoundAction.
     */
    class MeOnRecordAudioInterceptListener : OnRecordAudioInterceptListener {
        override fun onRecordAudio(fragment: Fragment, requestCode: Int) {
            val recordAudio = arrayOf(Manifest.permission.RECORD_AUDIO)
            // If permission is already held, the recorder starts at once and no overlay or request
            // dialog appears.
            if (PermissionChecker.isCheckSelfPermission(
                    fragment.context,
                    recordAudio
                )
            ) {
                val intent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
                // resolveActivity returns null when no installed app handles RECORD_SOUND_ACTION;
                // without this check startActivityForResult would throw ActivityNotFoundException.
                if (intent.resolveActivity(
                        fragment.requireActivity().packageManager
                    ) != null
                ) {
                    fragment.startActivityForResult(
                        intent,
                        requestCode
                    )
                } else {
                    ToastUtils.showToast(
                        fragment.context,
                        "The system is missing a recording component"
                    )
                }
            } else {
                // The explanation overlay is added to the fragment's root view before the system
                // dialog, so the user sees why the permission is needed while the dialog is up.
                PermissionDescriptionUtil.addPermissionDescription(
                    false,
                    fragment.requireView() as ViewGroup,
                    recordAudio
                )
                PermissionChecker.getInstance()
                    .requestPermissions(
                        fragment,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        object :
                            PermissionResultCallback {
                            // The overlay is removed first, and then the same resolve-or-toast
                            // launch as the already-granted branch runs.
                            override fun onGranted() {
                                PermissionDescriptionUtil.removePermissionDescription(
                                    fragment.requireView() as ViewGroup
                                )
                                val intent = Intent(
                                    MediaStore.Audio.Media.RECORD_SOUND_ACTION
                                )
                                if (intent.resolveActivity(
                                        fragment.requireActivity().packageManager
                                    ) != null
                                ) {
                                    fragment.startActivityForResult(
                                        intent,
                                        requestCode
                                    )
                                } else {
                                    ToastUtils.showToast(
                                        fragment.context,
                                        "The system is missing a recording component"
                                    )
                                }
                            }

                            // On denial only the overlay is removed; no recorder is started and no
                            // message is shown.
                            override fun onDenied() {
                                PermissionDescriptionUtil.removePermissionDescription(
                                    fragment.requireView() as ViewGroup
                                )
                            }
                        })
            }
        }
    }

    /**
     * Compresses the picked images with Luban and reports one callback per source, either with the
     * compressed file path or with null.
     */
    class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // ignoreBy(100) tells Luban to leave files of 100 KB or less uncompressed.
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }.filter { path ->
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                    ) {
                        // Local image URLs are always compressed; any other path is compressed
                        // unless it is a GIF, so, for example, a remote ".gif" URL is passed over.
                        true
                    } else !PictureMimeType.isUrlHasGif(path)
                }.setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(
                        source: String,
                        compressFile: File
                    ) {
                        // The key is the original source string, so the caller can pair each
                        // result with its input.
                        call.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(
                        source: String,
                        e: Throwable
                    ) {
                        // A failed compression reports null for that source instead of a path, and
                        // the exception itself is dropped.
                        call.onCallback(source, null)
                    }
                }).launch()
        }
    }

    /**
     * Handles only the three minimum-count limits, each with a toast that includes the configured
     * minimum from SelectorConfig.
     */
    class MeOnSelectLimitTipsListener : OnSelectLimitTipsListener {
        override fun onSelectLimitTips(
            context: Context,
            media: LocalMedia?,
            config: SelectorConfig,
            limitType: Int
        ): Boolean {
            // Returning true marks the tip as handled here; any other limit type returns false and
            // is left to the selector.
            when (limitType) {
                // Fewer images than the minimum
                SelectLimitType.SELECT_MIN_SELECT_LIMIT -> {
                    ToastUtils.showToast(
                        context,
                        "图片最少不能低于" + config.minSelectNum + "张"
                    )
                    return true
                }

                // Fewer videos than the minimum
                SelectLimitType.SELECT_MIN_VIDEO_SELECT_LIMIT -> {
                    ToastUtils.showToast(
                        context,
                        "视频最少不能低于" + config.minVideoSelectNum + "个"
                    )
                    return true
                }

                // Fewer audio files than the minimum
                SelectLimitType.SELECT_MIN_AUDIO_SELECT_LIMIT -> {
                    ToastUtils.showToast(
                        context,
                        "音频最少不能低于" + config.minAudioSelectNum + "个"
                    )
                    return true
                }

                else -> return false
            }
        }
    }

    class MeBitmapWatermarkEventListener(
        private val targetPath: String
    ) : OnBitmapWatermarkEventListener {
        override fun onAddBitmapWatermark(
            context: Context,
            srcPath: String,
            mimeType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            // Remote files and videos are handed back without a watermark
            if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
                call.onCallback(srcPath, "")
            } else {
                // No watermark is drawn here, so local images are handed back as they are too
                call.onCallback(srcPath, "")
            }
        }
    }

    class MeOnVideoThumbnailEventListener(
        private val targetPath: String
    ) : OnVideoThumbnailEventListener {
        override fun onVideoThumbnail(
            context: Context,
            videoPath: String,
            call: OnKeyValueResultCallbackListener
        ) {
        }
    }

    /**
     * Copies each source into the app's sandbox through SandboxTransformUtils and reports the
     * copied path, keyed by the original srcPath.
     */
    class MeSandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            // Sandbox for file transformation.
            call.onCallback(
                srcPath, SandboxTransformUtils.copyPathToSandbox(
                    context,
                    srcPath,
                    mineType
                )
            )
        }
    }

    /**
     * Shows and hides the shared permission overlay on the fragment's root view while the selector
     * requests permissions.
     */
    class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
        override fun onPermissionDescription(
            fragment: Fragment,
            permissionArray: Array<String>
        ) {
            // The overlay is added only when the root view is a ViewGroup; otherwise nothing is
            // shown.
            if (fragment.requireView() is ViewGroup) {
                PermissionDescriptionUtil.addPermissionDescription(
                    false,
                    fragment.requireView() as ViewGroup,
                    permissionArray
                )
            }
        }

        /**
         * Removal casts the root view to ViewGroup directly, with no type check like the one in
         * onPermissionDescription.
         */
        override fun onDismiss(fragment: Fragment) {
            PermissionDescriptionUtil.removePermissionDescription(
                fragment.requireView() as ViewGroup
            )
        }
    }

    /**
     * Implements the selector's image loading with Coil. Every load method returns early when
     * ActivityCompatHelper.assertValidRequest rejects the context, and otherwise enqueues an
     * asynchronous request targeting the given ImageView.
     */
    class MeImageEngine : ImageEngine {
        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            val uri = url.toUri()
            val loader = Coil.imageLoader(imageView.context)
            // Grid cells show the picture library's ps_image_placeholder drawable until the image
            // arrives.
            val request = ImageRequest.Builder(imageView.context)
                .data(uri)
                .target(imageView)
                .placeholder(R.drawable.ps_image_placeholder)
                .build()
            loader.enqueue(request)
        }

        override fun loadImage(
            context: Context, imageView: ImageView,
            url: String, maxWidth: Int, maxHeight: Int
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            val uri = url.toUri()
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(uri)
                .target(imageView)
                .build()
            loader.enqueue(request)
        }

        override fun pauseRequests(context: Context) {
        }

        override fun resumeRequests(context: Context) {
        }

        override fun loadAlbumCover(
            context: Context, url: String, imageView: ImageView
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return

            val uri = url.toUri()
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(uri)
                .target(imageView)
                .build()
            loader.enqueue(request)
        }


        override fun loadImage(
            context: Context,
            url: String,
            imageView: ImageView
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            val uri = url.toUri()
            val loader = Coil.imageLoader(imageView.context)
            // Coil first decodes to fit within 1024x1024, and SizeLimitTransformation then shrinks
            // the result further if its pixel data still exceeds 1,000,000 bytes.
            val request = ImageRequest.Builder(imageView.context)
                .data(uri).target(imageView)
                .transformations(SizeLimitTransformation())
                .scale(Scale.FIT)
                .size(1024, 1024) // 限制最大尺寸
                .build()
            loader.enqueue(request)
        }

        // Scales bitmaps larger than maxSizeBytes down to roughly that byte count
        private class SizeLimitTransformation(
            private val maxSizeBytes: Long = 1_000_000L
        ) : Transformation {
            /**
             * Coil uses this fixed string in the cache key of requests that apply this
             * transformation.
             */
            override val cacheKey: String = "size_limit"

            override suspend fun transform(
                input: Bitmap,
                size: Size
            ): Bitmap {
                // byteCount is the bitmap's pixel memory, not a file size; a 1024x1024 ARGB_8888
                // bitmap at 4 bytes per pixel comes to 4,194,304.
                val byteCount = input.byteCount.toLong()
                // Bitmaps already at or under the limit are returned unchanged, with no copy made.
                if (byteCount <= maxSizeBytes) {
                    return input
                }
                // The square root spreads the reduction over both sides: 1,000,000 / 4,194,304
                // gives a factor of about 0.488, so 1024x1024 becomes roughly 500x500, about
                // 1,000,000 bytes.
                val scaleFactor = sqrt(maxSizeBytes.toFloat() / byteCount).toDouble()
                return Bitmap.createScaledBitmap(
                    input,
                    (input.width * scaleFactor).toInt(),
                    (input.height * scaleFactor).toInt(),
                    true
                )
            }
        }
    }
}

/**
 * 启动录音机
 */
fun startRecordSoundAction(fragment: Fragment, requestCode: Int) {
    val recordAudioIntent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
    // Without a handler for RECORD_SOUND_ACTION the user gets a toast instead of a crash.
    if (recordAudioIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
        fragment.startActivityForResult(recordAudioIntent, requestCode)
    } else {
        ToastUtils.showToast(fragment.context, "The system is missing a recording component")
    }
}

/**
 * Builds the camera-only chain from a CameraXConfig. Unlike setSelectConfig, it does not apply
 * imageEngine or maxSelectNum.
 */
fun PictureSelector.setCameraConfig(config: CameraXConfig): PictureSelectionCameraModel {
    // Each setter receives the config field as it is, including null, and the language is always
    // the system language whatever the config holds.
    return this.openCamera(config.model)
        .setCameraInterceptListener(config.useCustomCamera)
        .setRecordAudioInterceptListener(config.recordAudioIntercept)
        .setCompressEngine(config.compressEngine)
        .setSelectLimitTipsListener(config.selectLimitTips)
        // 绘制图片相册水印
        .setAddBitmapWatermarkListener(config.bitmapWatermark)
        .setVideoThumbnailListener(config.videoThumbnail)
        .setCustomLoadingListener(config.customLoading)
        .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
        .setSandboxFileEngine(config.sandboxFile)
        // 自定义原图按钮和事件控制
        .isOriginalControl(config.originalControl)
        .setPermissionDescriptionListener(config.permissionDescription)
}

/**
 * Builds the gallery chain with the same listeners as setCameraConfig, plus the image engine and
 * the maximum selection count, which defaults to 10.
 */
fun PictureSelector.setSelectConfig(config: CameraXConfig): PictureSelectionModel {
    // The same config.model value chooses which media types the gallery lists.
    return this.openGallery(config.model)
        .setCameraInterceptListener(config.useCustomCamera)
        .setImageEngine(config.imageEngine)
        .setRecordAudioInterceptListener(config.recordAudioIntercept)
        .setCompressEngine(config.compressEngine)
        .setSelectLimitTipsListener(config.selectLimitTips)
        // 绘制图片相册水印
        .setAddBitmapWatermarkListener(config.bitmapWatermark)
        .setVideoThumbnailListener(config.videoThumbnail)
        .setCustomLoadingListener(config.customLoading)
        .setLanguage(LanguageConfig.SYSTEM_LANGUAGE)
        .setSandboxFileEngine(config.sandboxFile)
        // 自定义原图按钮和事件控制
        .isOriginalControl(config.originalControl)
        .setPermissionDescriptionListener(config.permissionDescription)
        .setMaxSelectNum(config.maxSelectNum)
}
