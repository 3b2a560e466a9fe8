/*
 * Gets an image through CropActivity into one fixed cache file, decodes it and passes it to the
 * view model for OCR. The "openTranslation" extra from start is copied into the view model. OCR
 * text and translation results both write into contentText, so whichever arrives last is what is
 * shown.
 */
package com.jalbero.identifyai.ui.activity

import com.jalbero.identifyai.ui.base.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.jalbero.identifyai.ui.activity.model.OcrViewModel
import com.jallalix.qnscan.databinding.ActivityOcrBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * OCR 文字识别
 */
@AndroidEntryPoint(BaseActivity::class)
class OcrActivity :
    Hilt_OcrActivity<ActivityOcrBinding, OcrViewModel>() {
    var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.model = mViewModel
        // The same path is passed to every CropActivity.start call, so each new image overwrites
        // the previous one.
        photoFile = File(externalCacheDir, "temp.jpg")
        // Defaults to false when the activity is started without the extra.
        mViewModel.openTranslation = intent.getBooleanExtra("openTranslation", false)
        mViewModel.ocrResult.observe(this) {
            mViewModel.contentText.set(it)
        }
        mViewModel.translationResult.observe(this) {
            mViewModel.contentText.set(it.toString())
        }
    }

    companion object {
        fun start(
            context: Context,
            openTranslation: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, OcrActivity::class.java)
                    .putExtra("openTranslation", openTranslation),
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) return
        if (photoFile != null) {
            // Only the album and take-photo request codes are handled. The file must exist before
            // it is decoded.
            if (requestCode == CropActivity.REQUEST_CODE_SELECT_ALBUM ||
                requestCode == CropActivity.REQUEST_CODE_TAKE_PHOTO
            ) {
                if (photoFile?.exists()!!) {
                    val bitmap = BitmapFactory.decodeFile(photoFile?.path)
                    // The decoded bitmap is shown through resultPath and sent unchanged to
                    // getOcrResult.
                    mViewModel.resultPath.set(bitmap)
                    mViewModel.getOcrResult(bitmap)
                }
            }
        }
    }

    /**
     * Both handlers take a View so the layout can bind them as click handlers. They differ only in
     * the first boolean passed to CropActivity.start.
     */
    fun clipPhoto(view: View) {
        CropActivity.start(this, false, true, photoFile!!)
    }

    fun selectPhoto(view: View) {
        CropActivity.start(this, true, true, photoFile!!)
    }
}
