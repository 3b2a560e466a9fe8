/*
 * Tests the image-identification screen, which opens CameraActivity for a result as soon as it
 * starts. One test takes a capture through CameraX with FileCamera configured as the provider,
 * then checks the result toast and the shown image. Another test pushes an empty answer into the
 * view model and checks that no toast appears, and a third cancels the camera. Servers.start()
 * runs once from the companion's init when the class loads.
 */
package com.jalbero.identifyai.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import device.FileCamera
import com.jalbero.identifyai.Servers
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.model.IdentifyEntity
import com.jalbero.identifyai.ui.activity.model.IdentifyViewModel
import com.jalbero.identifyai.ui.view.ZoomableImageView
import com.jallalix.qnscan.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentifyActivityTest {
    companion object {
        init {
            Servers.start()
        }
    }

    /**
     * Grants the three permissions before the screen starts, then checks that its first request
     * for a result targets CameraActivity.
     */
    private fun openCamera(): Pair<IdentifyActivity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val identify = startFrom(IdentifyActivity::class.java) { IdentifyActivity.start(it) }
        val toCamera = shadowOf(identify).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, toCamera.intent.component!!.className)
        return identify to toCamera
    }

    @Test
    fun photoFromTheCameraIsRecognised() {
        val (identify, toCamera) = openCamera()
        // The camera device is the stand-in that captures the file named by its setting.
        val shot = PictureHost.writeJpeg(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) },
            File(identify.filesDir, "shot.jpg"))
        // The property names the file that FileCamera captures, and it is set before the provider
        // is configured.
        System.setProperty(FileCamera.SETTING, shot.path)
        // The process-wide provider is shut down and awaited so that configureInstance can install
        // the FileCamera config.
        val down = ProcessCameraProvider.shutdown()
        assertTrue(waitFor { down.isDone })
        ProcessCameraProvider.configureInstance(FileCamera.config())
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera.intent).setup().get()
        // Capture is tapped only after the use case is bound to a camera, or the click would have
        // nothing to shoot.
        assertTrue(waitFor { camera.cameraX?.imageCapture?.camera != null })
        camera.findViewById<android.view.View>(R.id.image_capture_button).performClick()
        assertTrue(waitFor { camera.isFinishing })
        // CameraActivity answers with its own RESULT_CODE, not RESULT_OK.
        assertEquals(CameraActivity.RESULT_CODE, shadowOf(camera).resultCode)
        shadowOf(identify).receiveResult(toCamera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // The stand-in recogniser names the picture's main colour.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("红色   颜色  1.0", ShadowToast.getTextOfLatestToast())
        assertTrue(waitFor { identify.findViewById<ZoomableImageView>(R.id.image).drawable != null })
    }

    @Test
    fun anAnswerWithNothingRecognisedShowsNoResult() {
        val (identify, _) = openCamera()
        // result_num 0 and an empty result list make an answer with nothing recognised.
        val nothing = Gson().fromJson("""{"log_id":1,"result":{"advanced_general":{"log_id":1,"result_num":0,"result":[]}}}""", IdentifyEntity::class.java)
        // The recogniser's answer as the view model hands it to the screen.
        (ViewModelProvider(identify)[IdentifyViewModel::class.java].identifyResult as MutableLiveData).value = HttpResult.Success(nothing)
        // setValue notifies active observers at once on the main thread, so no wait is needed
        // before this check.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backingOutOfTheCameraClosesTheScreen() {
        val (identify, toCamera) = openCamera()
        shadowOf(identify).receiveResult(toCamera.intent, android.app.Activity.RESULT_CANCELED, null)
        assertTrue(identify.isFinishing)
    }
}
