/*
 * Lets the user take a photo or pick one from the gallery, optionally crop it, and save the result
 * into a file the caller supplies. The caller reports success or cancellation through the activity
 * result. A caller launches it through start with the target file and two flags, and onCreate
 * reads them and opens the camera or picker straight away. onActivityResult decodes the returned
 * image and passes it to the view model, and the ok handler then saves either the cropped or the
 * uncropped bitmap to the target file. A missing file extra, a non-OK result or an exception while
 * decoding ends with RESULT_CANCELED.
 */
package com.jalbero.identifyai.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ImageUtils
import com.hjq.toast.Toaster
import com.jalbero.identifyai.ui.activity.model.CropViewModel
import com.jalbero.identifyai.util.SelectPicUtil
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import com.jallalix.qnscan.databinding.ActivityCropBinding
import java.io.File
import kotlinx.coroutines.MainScope

@Suppress("DEPRECATION")
class CropActivity : AppCompatActivity() {
    private val mBinding: ActivityCropBinding by ActivityDataBindingDelegate(ActivityCropBinding::class.java, this)
    private val mViewModel: CropViewModel by viewModels()

    private var mCroppedFile: File? = null
    private var mFromAlbum = false
    private var tempFile: File? = null
    private val main = MainScope()
    private val TAG = javaClass.simpleName
    private var mStartCrop = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        // Without a target file there is nowhere to write, so the activity cancels and returns
        // before reading the other extras or launching anything.
        mCroppedFile = if (intent.getSerializableExtra(EXTRA_CROPPED_FILE) != null) {
            intent.getSerializableExtra(EXTRA_CROPPED_FILE) as File
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // Both flags default to true when the caller leaves the extra out.
        mFromAlbum = intent.getBooleanExtra(EXTRA_FROM_ALBUM, true)
        mStartCrop = intent.getBooleanExtra(EXTRA_START_CROP, true)
        // The camera writes its capture here, and the same fixed path is used on every launch.
        tempFile = File(externalCacheDir, "temp.jpg")
        selectPhoto()
    }

    private fun selectPhoto() {
        if (mFromAlbum) {
            val selectIntent = Intent(Intent.ACTION_PICK)
                .apply { type = "image/*" }

            // startActivityForResult runs only when some app resolves the intent.
            selectIntent.resolveActivity(packageManager)?.run {
                startActivityForResult(selectIntent, REQUEST_CODE_SELECT_ALBUM)
            }
        } else {
            val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .apply {
                    // The camera app receives a content URI from this package's FileProvider
                    // authority, the package name plus ".fileProvider", instead of a raw file
                    // path.
                    val uri = FileProvider.getUriForFile(
                        this@CropActivity,
                        packageName + ".fileProvider",
                        tempFile!!
                    )
                    putExtra(MediaStore.EXTRA_OUTPUT, uri)
                }
            takePhotoIntent.resolveActivity(packageManager)?.run {
                startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_PHOTO)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as backing out of the camera or picker, also finishes this
        // activity as cancelled.
        if (resultCode != Activity.RESULT_OK) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        try {
            // The source is chosen by request code. The camera path needs tempFile to exist, and
            // the album path needs a returned URI, which is resolved to a file path. Any other
            // case passes a null bitmap on.
            val bitmap: Bitmap? =
                if (requestCode == REQUEST_CODE_TAKE_PHOTO && tempFile!!.exists()) {
                    ImageUtils.getBitmap(tempFile!!.path)
                } else if (requestCode == REQUEST_CODE_SELECT_ALBUM && data?.data != null) {
                    ImageUtils.getBitmap(SelectPicUtil.getFilePathByUri(this, data.data))
                } else {
                    null
                }
            mViewModel.setBitmap(bitmap, mStartCrop)
        } catch (e: Exception) {
            e.printStackTrace()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    fun cancel(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    fun ok(view: View) {
        if (mStartCrop) {
            val ivCrop = mBinding.ivCrop
            // If the crop area is not valid, a toast is shown and the activity stays open so the
            // user can adjust it.
            if (ivCrop.canRightCrop()) {
                val cropBitmap = ivCrop.crop()
                // When crop returns null, the activity finishes without calling setResult here.
                if (cropBitmap != null) {
                    mViewModel.saveImage(cropBitmap, mCroppedFile!!)
                    setResult(Activity.RESULT_OK)
                }
                finish()
            } else {
                Toaster.show("cannot crop correctly")
            }
        } else {
            // Without cropping, the bitmap held in the view model's observable field is saved
            // unchanged.
            val bitmap = mViewModel.getNoneBitmap().get()
            mViewModel.saveImage(bitmap, mCroppedFile!!)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        val REQUEST_CODE_TAKE_PHOTO = 100
        val REQUEST_CODE_SELECT_ALBUM = 200
        private const val EXTRA_CROPPED_FILE = "extra_cropped_file"
        private const val EXTRA_FROM_ALBUM = "extra_from_album"
        private const val EXTRA_START_CROP = "extra_start_crop"

        fun start(context: Activity, fromAlbum: Boolean, startCrop: Boolean, croppedFile: File) {
            // For example, fromAlbum true sends request code 200 and false sends 100, so the
            // caller can tell the source apart in its own onActivityResult.
            var reqCode = REQUEST_CODE_TAKE_PHOTO
            if (fromAlbum) {
                reqCode = REQUEST_CODE_SELECT_ALBUM
            }
            context.startActivityForResult(
                Intent(context, CropActivity::class.java).putExtra(EXTRA_FROM_ALBUM, fromAlbum)
                    .putExtra(EXTRA_CROPPED_FILE, croppedFile)
                    .putExtra(EXTRA_START_CROP, startCrop), reqCode
            )
        }
    }
}
