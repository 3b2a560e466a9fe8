/*
 * Tests CropActivity on its own. A plain caller activity calls CropActivity.start with a target
 * file, and the recorded intent builds the crop screen, which then asks for a camera capture or an
 * album pick. One test fakes the camera by writing a JPEG where the capture lands and checks that
 * OK writes the detected card to the target. The other test picks from the album, cancels, and
 * checks that nothing is written.
 */
package com.jalbero.identifyai.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.provider.MediaStore
import android.view.View
import com.jallalix.qnscan.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {

    /** A grey page with a white card (black outline) from (40,30) to (200,130). */
    private fun card(): Bitmap = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.DKGRAY)
        // The card is 160x100 (200-40 by 130-30), the size the first test expects within 6 pixels.
        canvas.drawRect(40f, 30f, 200f, 130f, Paint().apply { color = Color.WHITE })
    }

    /** The caller's startActivityForResult to CropActivity, built into the running CropActivity. */
    private fun startCrop(fromAlbum: Boolean, target: File): Pair<Activity, CropActivity> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The first flag chooses album (true) or camera (false), as the intents each test expects
        // show; the second flag is true in both tests.
        CropActivity.start(caller, fromAlbum, true, target)
        // Robolectric only records the start request, and its intent is used to build the crop
        // activity.
        val started = shadowOf(caller).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropActivity::class.java, started.intent).setup().get()
        return caller to crop
    }

    @Test
    fun cameraPhotoIsCroppedToTheCallersFile() {
        PictureHost.answerCameraAndGallery()
        val target = File(RuntimeEnvironment.getApplication().externalCacheDir, "out.jpg")
        val (_, crop) = startCrop(false, target)
        val capture = shadowOf(crop).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The camera app writes its photo to the EXTRA_OUTPUT file (cache/temp.jpg).
        PictureHost.writeJpeg(card(), File(crop.externalCacheDir, "temp.jpg"))
        // Null data is passed because the photo arrives through the written file, not through the
        // result intent.
        shadowOf(crop).receiveResult(capture.intent, Activity.RESULT_OK, null)
        // Idling lets the photo load into the crop view before OK is pressed.
        ShadowLooper.idleMainLooper()

        crop.findViewById<View>(R.id.btn_ok).performClick()

        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val out = BitmapFactory.decodeFile(target.path)
        // The card's outline was found: the crop is the white card, about 160x100.
        assertEquals(160.0, out.width.toDouble(), 6.0)
        assertEquals(100.0, out.height.toDouble(), 6.0)
        // A red channel above 200 at the centre shows that the crop lies on the white card, not on
        // the dark grey table.
        assertTrue(Color.red(out.getPixel(out.width / 2, out.height / 2)) > 200)
    }

    @Test
    fun cancelReturnsWithoutWriting() {
        PictureHost.answerCameraAndGallery()
        val target = File(RuntimeEnvironment.getApplication().externalCacheDir, "none.jpg")
        val (_, crop) = startCrop(true, target)
        val pick = shadowOf(crop).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(PictureHost.galleryImage(card())))
        ShadowLooper.idleMainLooper()

        crop.findViewById<View>(R.id.btn_cancel).performClick()

        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)
        assertFalse(target.exists())
    }
}
