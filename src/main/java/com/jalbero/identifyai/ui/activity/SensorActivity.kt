/*
 * Shows a camera preview and turns the phone's tilt into a distance reading. start asks for the
 * camera permission and passes the body height on, onCreate hands it to SensorViewModel and starts
 * the preview, and the tilt sensor runs only between onResume and onPause, each reading updating
 * the level, the result text and the view model.
 */
package com.jalbero.identifyai.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.jalbero.identifyai.ui.activity.model.SensorViewModel
import com.jalbero.identifyai.util.CameraXFactory
import com.jalbero.identifyai.util.TiltSensor
import com.jalbero.jdatabinding.ActivityDataBindingDelegate
import com.jallalix.qnscan.databinding.ActivitySensorBinding

/**
 * 倾斜测距：俯仰角送入水平仪，翻滚角送入 measure，save 在测宽与测高之间切换
 */
class SensorActivity : AppCompatActivity() {
    private val mBinding: ActivitySensorBinding by ActivityDataBindingDelegate(ActivitySensorBinding::class.java, this)
    private val mViewModel: SensorViewModel by viewModels()

    companion object {
        // Intent extra key for the body height in metres, read back with 0.0 when it is absent.
        const val BODY_HEIGHT = "bodyHeight"

        // Asks for the camera first; the screen opens with the body height in metres once it is granted.
        fun start(context: Activity, bodyHeight: Double) {
            XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        context.startActivity(Intent(context, SensorActivity::class.java).putExtra(BODY_HEIGHT, bodyHeight))
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        Toaster.show("获取权限失败")
                    }
                })
        }
    }

    /**
     * Lazy, so the sensor is first built in onResume, after onCreate has set bodyHeight; the
     * callback's first argument is ignored.
     */
    private val tiltSensor by lazy {
        TiltSensor(this) { _, pitch, roll ->
            mBinding.check.check(pitch)
            mBinding.identifyResult.text = "${mViewModel.measure(roll.toDouble())} m"
            mViewModel.updateArticlesToBodyLength()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without the extra gives a body height of 0.0.
        mViewModel.bodyHeight = intent.getDoubleExtra(BODY_HEIGHT, 0.0)
        mViewModel.bodyHeightS.set("身高：\n${mViewModel.bodyHeight} m")
        mBinding.model = mViewModel
        mBinding.save.setOnClickListener { mViewModel.save() }
        CameraXFactory.Builder(this).setLifecycle(this).build().startCamera(mBinding.camera)
    }

    override fun onResume() {
        super.onResume()
        tiltSensor.start()
    }

    override fun onPause() {
        super.onPause()
        // Stopped here and restarted in onResume, so readings only arrive while the screen is in
        // front.
        tiltSensor.stop()
    }
}
