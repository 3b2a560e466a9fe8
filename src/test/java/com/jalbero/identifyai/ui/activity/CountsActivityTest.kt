/*
 * Checks the counting screen end to end with native graphics. An album picture of three black
 * discs goes through CropActivity without cropping, and the screen's CountsViewModel must produce
 * a marked bitmap with each disc filled green, a count of three, and the picture shown in its
 * zoomable view. The activities are linked by hand through Robolectric shadows, passing the
 * request intent forward and CropActivity's result back.
 */
package com.jalbero.identifyai.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalbero.identifyai.ui.activity.model.CountsViewModel
import com.jalbero.identifyai.ui.view.ZoomableImageView
import com.jallalix.qnscan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountsActivityTest {
    /**
     * The disc centres also serve as sample points: each must turn green, while (400,100) lies
     * outside every disc (223 px from the nearest centre, against a radius of 70).
     */
    private val centres = listOf(200 to 200, 600 to 200, 400 to 450)

    /** Three black discs (radius 70) on white, 800x600. */
    private fun discs(): Bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.WHITE)
        // Anti-aliasing softens only the disc edges, and the centres stay solid black.
        val paint = Paint().apply { color = Color.BLACK; isAntiAlias = true }
        centres.forEach { (x, y) -> canvas.drawCircle(x.toFloat(), y.toFloat(), 70f, paint) }
    }

    @Test
    fun albumPictureComesBackWithItsCirclesMarked() {
        PictureHost.answerCameraAndGallery()
        val counts = Robolectric.buildActivity(CountsActivity::class.java).setup().get()
        counts.findViewById<View>(R.id.btn_select).performClick()
        val toCrop = shadowOf(counts).nextStartedActivityForResult
        // CropActivity picks from the album and keeps the picture uncropped.
        val crop = Robolectric.buildActivity(CropActivity::class.java, toCrop.intent).setup().get()
        val pick = shadowOf(crop).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(PictureHost.galleryImage(discs())))
        ShadowLooper.idleMainLooper()
        crop.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(counts).receiveResult(toCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // ViewModelProvider on the same activity returns the instance the screen itself uses.
        val model = ViewModelProvider(counts)[CountsViewModel::class.java]
        // Marking finishes after the result arrives, so the test polls up to 20 s for the bitmap.
        assertTrue(waitFor { model.getTargetPath().get() != null })
        val marked = model.getTargetPath().get()!!
        // Each disc is filled green; the white paper between them is left as it was.
        centres.forEach { (x, y) -> assertEquals(Color.GREEN, marked.getPixel(x, y)) }
        assertEquals(Color.WHITE, marked.getPixel(400, 100))
        assertEquals(3, model.getCount().get())
        // The marked picture is what the screen shows.
        val image = (counts.findViewById<View>(R.id.btn_take).parent as ViewGroup).getChildAt(0) as ZoomableImageView
        assertTrue(waitFor { image.drawable != null })
    }
}
