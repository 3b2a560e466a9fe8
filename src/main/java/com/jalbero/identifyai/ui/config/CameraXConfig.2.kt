package com.jalbero.identifyai.ui.config

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.utils.ToastUtils

/**
 * 启动录音机
 */
fun startRecordSoundAction(fragment: Fragment, requestCode: Int) {
    // resolveActivity returns null when no installed app handles the record-sound action; checking
    // first avoids an ActivityNotFoundException. The result comes back through the fragment's
    // onActivityResult with requestCode.
    val recordAudioIntent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
    if (recordAudioIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
        fragment.startActivityForResult(recordAudioIntent, requestCode)
    } else {
        ToastUtils.showToast(fragment.context, "The system is missing a recording component")
    }
}

/**
 * Camera-only entry point. It uses the same listener chain as setSelectConfig, minus the image
 * engine and selection cap, so changes to one chain usually belong in both.
 */
fun PictureSelector.setCameraConfig(config: CameraXConfig): PictureSelectionCameraModel {
    return this.openCamera(config.model)
        .setCameraInterceptListener(config.useCustomCamera)
        .setRecordAudioInterceptListener(config.recordAudioIntercept)
        .setCompressEngine(config.compressEngine)
        .setSelectLimitTipsListener(config.selectLimitTips)
        // 绘制图片相册水印
        .setAddBitmapWatermarkListener(config.bitmapWatermark)
        .setVideoThumbnailListener(config.videoThumbnail)
        .setCustomLoadingListener(config.customLoading)
        .setLanguage(-1)
        .setSandboxFileEngine(config.sandboxFile)
        // 自定义原图按钮和事件控制
        .isOriginalControl(config.originalControl)
        .setPermissionDescriptionListener(config.permissionDescription)
}

/**
 * Gallery entry point. Unlike the camera chain, it needs an image engine and caps the selection at
 * config.maxSelectNum.
 */
fun PictureSelector.setSelectConfig(config: CameraXConfig): PictureSelectionModel {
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
        .setLanguage(-1)
        .setSandboxFileEngine(config.sandboxFile)
        // 自定义原图按钮和事件控制
        .isOriginalControl(config.originalControl)
        .setPermissionDescriptionListener(config.permissionDescription)
        .setMaxSelectNum(config.maxSelectNum)
}
