/*
 * Runs OcrActivity through its start(), with or without translation, and crops an album picture of
 * HELLO through CropActivity. It then waits for the recognised or translated text to appear in the
 * content view. Servers.start() runs once from the companion's init when the class loads.
 */
package com.jalbero.identifyai.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.jalbero.identifyai.Servers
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
class OcrActivityTest {
    companion object {
        init {
            Servers.start()
        }
    }

    /** A white card with "HELLO" in large black letters, on a dark table. */
    private fun card(): Bitmap = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.DKGRAY)
        canvas.drawRect(40f, 40f, 600f, 320f, Paint().apply { color = Color.WHITE })
        // Letters 110 px high start at x 130 on baseline 220, inside the white card from (40,40)
        // to (600,320).
        canvas.drawText("HELLO", 130f, 220f, Paint().apply { color = Color.BLACK; textSize = 110f; isAntiAlias = true })
    }

    /** OcrActivity from its start(), an album picture cropped through CropActivity, the text shown. */
    private fun ocr(openTranslation: Boolean): TextView {
        PictureHost.answerCameraAndGallery()
        val ocr = startFrom(OcrActivity::class.java) { OcrActivity.start(it, openTranslation) }
        ocr.findViewById<View>(R.id.btn_select).performClick()
        // The request intent is kept so CropActivity's answer can be returned against it.
        val toCrop = shadowOf(ocr).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropActivity::class.java, toCrop.intent).setup().get()
        val pick = shadowOf(crop).nextStartedActivityForResult
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(PictureHost.galleryImage(card())))
        ShadowLooper.idleMainLooper()
        crop.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(ocr).receiveResult(toCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The text view is returned before any text arrives, so callers must wait on it.
        return ocr.findViewById(R.id.content)
    }

    @Test
    fun croppedPictureIsReadAsText() {
        val content = ocr(false)
        // Recognition completes later, so the test polls for up to 20 s until text appears.
        assertTrue(waitFor { content.text.isNotEmpty() })
        assertEquals("HELLO", content.text.toString().trim())
    }

    @Test
    fun withTranslationTheTranslatedLinesAreShown() {
        val content = ocr(true)
        // The stand-in server tags each line with the target language ("[en] [HELLO]" for the
        // list "[HELLO]" sent); the screen drops the list's brackets.
        assertTrue(waitFor { content.text.startsWith("en ") })
        assertEquals("en HELLO", content.text.toString().trim())
    }
}
