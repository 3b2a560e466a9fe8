/*
 * Starts the camera as soon as it is created, then sends the returned photo for image
 * identification and shows the result as a toast. onCreate binds the view model to the layout,
 * observes identifyResult and launches CameraActivity for a result. onActivityResult takes the
 * photo path, stores it in the view model and calls getIdentifyResult, which later triggers the
 * observer. Any other camera outcome finishes the activity.
 */
package com.jalbero.identifyai.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.ui.activity.model.IdentifyViewModel
import com.jalbero.identifyai.util.CameraXFactory
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import com.jallalix.qnscan.databinding.ActivityIdentifyBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@AndroidEntryPoint(AppCompatActivity::class)
class IdentifyActivity : Hilt_IdentifyActivity() {
    var cameraX: CameraXFactory? = null
    /**
     * Cancelled in onDestroy, so coroutines started on this scope do not outlive the activity.
     */
    private val main = MainScope()
    private val TAG = javaClass.simpleName
    private val mBinding: ActivityIdentifyBinding by ActivityDataBindingDelegate(ActivityIdentifyBinding::class.java, this)
    private val mViewModel: IdentifyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        // The observer is tied to this activity's lifecycle. Results other than HttpResult.Success
        // produce no toast.
        mViewModel.identifyResult.observe(this) {
            when (it) {
                is HttpResult.Success -> {
                    // Only the first entry of the returned result list is shown in the toast; an
                    // empty list shows nothing.
                    val temp = it.value.result.advanced_general.result.firstOrNull() ?: return@observe
                    Toaster.show("${temp.keyword}   ${temp.root}  ${temp.score}")
                }
                else -> {}
            }
        }

        // This runs on every onCreate, so a recreated activity opens the camera again.
        CameraActivity.start(this,CameraActivity.REQUEST_CODE)
    }
    companion object {
        fun start(
            context: Context,
        ) {
            context.startActivity(Intent(context, IdentifyActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and CameraActivity.RESULT_CODE must match. Anything else,
        // including leaving the camera without a photo, closes this screen.
        if (requestCode == CameraActivity.REQUEST_CODE && resultCode == CameraActivity.RESULT_CODE) {
            val outPath = data?.getStringExtra(CameraActivity.PHOTO_PARAMS)
            // The path is written to the bound imageUri field first, then used for the
            // identification request.
            mViewModel.imageUri.set(outPath)
            mViewModel.getIdentifyResult(outPath.toString())
        } else {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        main.cancel()
    }
}
