/*
 * Shows a camera preview, captures a photo on request and returns its path to the calling activity
 * as a result. The companion's start asks for camera and storage permissions first and launches
 * the screen for a result only when every one is granted. In onCreate the view model is bound and
 * its identifyResult is observed, so a successful response toasts the first general result's
 * keyword, root and score. The camera is then built and attached to the view finder. takePhoto
 * runs on a main-thread scope that onDestroy cancels.
 */
package com.jalbero.identifyai.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.ui.activity.model.CameraViewModel
import com.jalbero.identifyai.util.CameraXFactory
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import com.jallalix.qnscan.databinding.ActivityCameraBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class CameraActivity : Hilt_CameraActivity() {
    private val mBinding: ActivityCameraBinding by ActivityDataBindingDelegate(ActivityCameraBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.model = mViewModel
        // Only a Success result is acted on, and an empty result list shows nothing; other results
        // are only logged.
        mViewModel.identifyResult.observe(this) {
            Log.d("TAG", "onCreate: $it")
            if(it is HttpResult.Success){
                it.value.apply {
                    result.advanced_general.result.firstOrNull()?.apply {
                        Toaster.show("$keyword   $root  $score")
                    }
                }
            }
        }
        // The camera is built after the observer is registered, and takePhoto rebuilds it if
        // cameraX is still null.
        createCamera()
    }

    /**
     * viewModels() resolves lazily, so the view model is ready when onCreate first reads it, even
     * though it is declared later.
     */
    private val mViewModel: CameraViewModel by viewModels()

    companion object{
        val  REQUEST_CODE = 100
        val  RESULT_CODE = 200
        val PHOTO_PARAMS = "imagePath"
        // requestCode is handed straight to startActivityForResult, so the caller matches its own
        // code when the result arrives.
        fun start(context:Activity,requestCode: Int){
            XXPermissions.with(context)//权限组
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant does not open the screen, because every requested
                        // permission must be granted.
                        if (!allGranted) {
                            Toaster.show("获取部分权限成功，但部分权限未正常授予")
                            return
                        }
                       context.startActivityForResult(Intent(context,CameraActivity::class.java),requestCode)

                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // Once the user has chosen never to be asked again, the only route left is
                        // the system settings page for these permissions.
                        if (doNotAskAgain) {
                            Toaster.show("被永久拒绝授权，请手动授予"+"权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            Toaster.show("获取权限失败")
                        }
                    }
                })
        }
    }

    private val main = MainScope()
    private val TAG = javaClass.simpleName
    /**
     * Takes a View so it can serve as a click handler, and returns the launched Job.
     */
    fun takePhoto(view:View): Job {
        return main.launch {
            if(cameraX==null) createCamera()
            // If creation still left cameraX null, the coroutine ends without taking a photo.
            val camera = cameraX ?: return@launch
            camera.takePhoto()!!.run {
                // The caller receives RESULT_CODE rather than RESULT_OK, with the path as a string
                // extra.
                setResult(RESULT_CODE,Intent().putExtra(PHOTO_PARAMS,path.toString()))
                finish()
            }
        }
    }
    /**
     * Stays null until createCamera has built the camera and started its preview.
     */
    var cameraX: CameraXFactory? = null
    private fun createCamera(){
        CameraXFactory.Builder(this)
            .setLifecycle(this)
            .build()
            .apply {
                // cameraX is assigned only after startCamera returns, so an exception thrown there
                // leaves it null.
                startCamera(mBinding.viewFinder)
                cameraX = this
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any pending takePhoto coroutine once the activity is gone.
        main.cancel()
    }

}
