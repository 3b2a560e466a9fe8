/*
 * Exercises the app's OCR and backend calls against the loopback servers that AppTestRunner
 * starts. OCR calls go through the repository of RecordActivity's view model. Backend calls use
 * the request builders, and call turns their callbacks into a blocking result.
 */
package com.jalbero.identifyai.data

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Base64
import com.jalbero.identifyai.data.remote.HttpResult
import com.jalbero.identifyai.ui.activity.RecordActivity
import com.jalbero.jian.BaseRequest
import com.jalbero.jian.BaseResponse
import com.jalbero.jian.SendSmsRequest
import com.jalbero.jian.VipInfoListRequest
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.jalbero.identifyai.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServerStandInsTest {
    /**
     * This is a getter, so every use builds and sets up a fresh RecordActivity.
     */
    private val repository get() = Robolectric.buildActivity(RecordActivity::class.java).setup().get().mViewModel.repository

    /**
     * Draws the text in black, 90 px high with its baseline at y 130, on a white 900×200 bitmap.
     * It returns the PNG as a one-line Base64 string.
     */
    private fun textImage(text: String): String {
        val bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 40f, 130f, Paint().apply { color = Color.BLACK; textSize = 90f; isAntiAlias = true })
        }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    private fun call(request: BaseRequest<*>): BaseResponse<*> {
        var result: BaseResponse<*>? = null
        var error: Exception? = null
        request.request(object : BaseRequest.RequestListener {
            override fun onPretreatment(response: BaseResponse<*>?) {}
            override fun onResponse(response: BaseResponse<*>?) { result = response }
            override fun onError(e: Exception) { error = e }
        })
        // Polls for up to 20 seconds, idling the main looper every 20 ms so that callbacks posted
        // there can run.
        val end = System.currentTimeMillis() + 20_000
        while (result == null && error == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // A failure and a timeout both end here, with the error, if any, as the cause.
        return result ?: throw AssertionError("no answer", error)
    }

    @Test
    fun aiStandInRecognisesTextAndRefusesAnEmptyImage() = runBlocking {
        val words = repository.ocrImagesResult(textImage("HELLO WORLD"))!!.words_result.joinToString(" ") { it.words }
        assertTrue(words, words.contains("HELLO"))
        // single() also fails the test unless the flow emits exactly one value.
        assertTrue(repository.ocrImages("").toList().single() is HttpResult.Failure)
    }

    @Test
    fun backendStandInListsPlansAndRefusesAnEmptyPhone() {
        val plans = call(VipInfoListRequest.Builder(RuntimeEnvironment.getApplication()).build())
        assertEquals(200, plans.resultCode)
        assertTrue(plans.listData.isNotEmpty())
        // An empty phone number must come back with a code other than 200.
        assertNotEquals(200, call(SendSmsRequest.Builder(RuntimeEnvironment.getApplication()).setPhone("").build()).resultCode)
    }
}
