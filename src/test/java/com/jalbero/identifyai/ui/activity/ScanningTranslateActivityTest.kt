/*
 * Runs ScanningTranslateActivity with its AI traffic sent through a local HTTP proxy that records
 * the body of every translation request. This lets tests check both what the app sent and what it
 * shows. @Before points the qnscan.ai.url system property at the proxy and clears the recorded
 * bodies; @After restores the earlier URL. The proxy is created lazily on first use and serves
 * every later test in the class. The tests cover choosing a target language by dragging the wheel,
 * the translation screen, the Word export behind share, a server error and the back stack
 * afterwards.
 */
package com.jalbero.identifyai.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.jalbero.identifyai.Servers
import com.jalbero.identifyai.data.entity.TranslateEntity
import com.jalbero.identifyai.ui.activity.ShellFlow.current
import com.jalbero.identifyai.ui.activity.ShellFlow.waitFor
import com.jalbero.identifyai.ui.dialog.CustomLoadingDialog
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.TranslateSelectorDialog
import com.jalbero.identifyai.ui.fragment.takephoto.TranslateFragment
import com.jallalix.qnscan.R
import com.sun.net.httpserver.HttpServer
import com.weigan.loopview.LoopView
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanningTranslateActivityTest {
    companion object {
        /**
         * Runs once when the class loads, before any activity or proxy exists.
         */
        init {
            Servers.start()
        }

        /** Bodies of the translation requests the app sent. */
        val translations = CopyOnWriteArrayList<Map<String, String>>()

        /** Passes every request on to the AI stand-in, keeping the translation requests' bodies. */
        val proxy: String by lazy {
            // The first access to proxy happens in @Before, after aiUrl is read but before the
            // property is replaced, so target is the real server and not the proxy itself. The
            // slash is trimmed because requestURI starts with "/".
            val target = System.getProperty("qnscan.ai.url").trimEnd('/')
            val client = OkHttpClient()
            // Port 0 lets the OS pick a free port; a backlog of 0 means the system default.
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            // One context on "/" catches every path, so every request goes through this handler.
            server.createContext("/") { ex ->
                val body = ex.requestBody.readBytes()
                val type = ex.requestHeaders.getFirst("Content-Type")
                // Only translation calls are recorded; Gson parses their JSON body into a flat map
                // of string fields such as from, to and q.
                if (ex.requestURI.path.endsWith("/texttrans/v1")) {
                    @Suppress("UNCHECKED_CAST")
                    translations += Gson().fromJson(String(body), Map::class.java) as Map<String, String>
                }
                // The method, path and query are kept as they were. GET goes without a body
                // because OkHttp does not allow one on GET.
                val request = Request.Builder().url(target + ex.requestURI)
                    .method(ex.requestMethod, if (ex.requestMethod == "GET") null else body.toRequestBody(type?.toMediaTypeOrNull()))
                // The upstream call runs synchronously on the server's handler thread; use()
                // closes the response once its bytes are copied.
                client.newCall(request.build()).execute().use { answer ->
                    val bytes = answer.body!!.bytes()
                    // Falls back to application/json when the upstream answer names no content
                    // type.
                    ex.responseHeaders.add("Content-Type", answer.header("Content-Type") ?: "application/json")
                    // Sending the exact byte count makes this a fixed-length response rather than
                    // a chunked one.
                    ex.sendResponseHeaders(answer.code, bytes.size.toLong())
                    ex.responseBody.use { it.write(bytes) }
                }
            }
            server.start()
            "http://127.0.0.1:${server.address.port}/"
        }
    }

    private var aiUrl: String? = null

    @Before
    fun throughTheProxy() {
        aiUrl = System.getProperty("qnscan.ai.url")
        System.setProperty("qnscan.ai.url", proxy)
        // Cleared per test so translations.single() sees only this test's requests.
        translations.clear()
    }

    @After
    fun restore() {
        System.setProperty("qnscan.ai.url", aiUrl!!)
    }

    private fun start() = Robolectric.buildActivity(ScanningTranslateActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    /** Drags the wheel up by [items] rows, as a finger would. */
    private fun scroll(wheel: LoopView, items: Int) {
        // One wheel row is taken as 40 dp in pixels; at density 1 that is 40 px.
        val row = 40 * wheel.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // The finger lands three rows down so the drag upwards stays inside the wheel.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 3 * row, 0))
        // The drag moves halfway first and then to the end. For items = 2 at density 1: down at y
        // = 120, move to 80, then to 45, up at 45, which is 75 px, 5 px short of two full rows.
        // The timestamps 50 ms apart give the gesture a duration.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, 3 * row - items * row / 2, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10f, 3 * row - items * row + 5, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10f, 3 * row - items * row + 5, 0))
    }

    @Test
    fun recognisedPagesAreTranslatedIntoTheChosenLanguage() {
        val activity = start()
        ShellFlow.confirmCutOut(activity, activity.mScanFileViewModel, listOf(ShellFlow.words(activity, "HELLO")))
        // Unlike the text shell, confirming cut-out here opens the language selector before
        // anything else.
        waitFor("the language dialog") { ShellFlow.popups<TranslateSelectorDialog>(activity).isNotEmpty() }
        val dialog = ShellFlow.popups<TranslateSelectorDialog>(activity).single()
        ShellFlow.layout(activity)
        // Moves the target wheel two rows on, to the entry whose code is expected to be "en".
        scroll(dialog.findViewById(R.id.to_list), 2)
        dialog.findViewById<View>(R.id.confirm).performClick()

        waitFor("the translation") { (current(activity) as? TranslateFragment)?.mViewModel?.to?.value?.isNotEmpty() == true }
        // "自动识别" has no code of its own, so the dialog sends "auto".
        val sent = translations.single()
        assertEquals(listOf("auto", "en"), listOf(sent["from"], sent["to"]))
        // q carries the recognised page text.
        assertEquals("HELLO", sent["q"]!!.trim())
        val view = current(activity)!!.requireView()
        assertEquals("自动识别→英语", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("HELLO", view.findViewById<TextView>(R.id.from).text.trim())
        assertEquals("en HELLO", view.findViewById<TextView>(R.id.to).text.trim())
        // No loading popup may remain once the result is on screen.
        assertTrue(ShellFlow.popups<CustomLoadingDialog>(activity).isEmpty())

        view.findViewById<View>(R.id.done).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShellFlow.popups<ShareDialog>(activity).size)

        // 更多 hands the chooser the Word document with the recognised text and its translation.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        ShellFlow.popups<ShareDialog>(activity).single().findViewById<View>(R.id.more).performClick()
        val started = mutableListOf<Intent>()
        // Each polling step drains every started intent until the shadow returns null and keeps
        // them all, because the chooser may not be the first activity started.
        waitFor("the chooser") { started += generateSequence { shadowOf(activity).nextStartedActivity }; started.any { it.action == Intent.ACTION_CHOOSER } }
        val send = started.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val doc = activity.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)!!.use { XWPFDocument(it) }
        // Trimming the runs and dropping blank ones leaves the recognised text followed by its
        // translation.
        assertEquals(listOf("HELLO", "en HELLO"), doc.paragraphs.flatMap { it.runs }.mapNotNull { it.getText(0)?.trim() }.filter { it.isNotEmpty() })
    }

    @Test
    fun aServerErrorShowsTheRepositorysFailure() {
        val activity = start()
        // Opens the translation screen directly, with a text that is only line breaks.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_to_scanFile, Bundle().apply {
            putSerializable("from", TranslateEntity("auto", "自动识别"))
            putSerializable("to", TranslateEntity("en", "英语"))
            putString("str", "\n\n")
        })
        // The request must have been recorded and the loading popup closed before the outcome is
        // checked.
        waitFor("the server's answer") { translations.isNotEmpty() && ShellFlow.popups<CustomLoadingDialog>(activity).isEmpty() }
        // The toast carries the error message from the server's answer.
        assertEquals("param q or to not exist", ShellFlow.lastToast())
        // The translated text is left empty instead of keeping anything from the failed call.
        assertEquals("", (current(activity) as TranslateFragment).mViewModel.to.value)

        // Back leaves the translation; back in the album opened next is the album's, not the gone translation's.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Back pops the translation and lands on the take-photo screen.
        assertEquals(R.id.take_photo_fragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        ScanFlow.gallery(1)
        activity.findViewById<View>(R.id.album).performClick()
        // ScanFlow.idle(300) gives the album screen time to open before back is pressed.
        ScanFlow.idle(300)
        activity.onBackPressedDispatcher.onBackPressed()
        ScanFlow.idle(300)
        assertEquals(R.id.selectAlbumFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }
}
