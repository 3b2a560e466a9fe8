/*
 * Tests the scanning activity's album-to-PDF path: two pictures go straight to PictureSelector's
 * result listener, the pages are cropped in a ViewPager2, written as one PDF and then shown as a
 * record. A second test taps save with no pages and fails on any crash the save causes, caught by
 * swapping the thread's uncaught-exception handler. A third checks that a recycled crop view keeps
 * only the page it now shows.
 */
package com.jalbero.identifyai.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbero.identifyai.ui.adapter.CameraResultCropAdapter
import com.jallalix.qnscan.R
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanningActivityTest {

    /** A white page on a dark table. */
    private fun page(): Bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.DKGRAY)
        canvas.drawRect(40f, 30f, 260f, 170f, Paint().apply { color = Color.WHITE })
    }

    @Test
    fun twoAlbumPagesBecomeATwoPagePdfAndARecord() {
        val scanning = startFrom(ScanningActivity::class.java) { ScanningActivity.start(it) }
        // PictureSelector ignores a tap within 600 ms of the clock's start (a "double click").
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        scanning.findViewById<View>(R.id.button).performClick()
        // PictureSelector's gallery is answered at the app's own result listener with two pictures
        // of the media store.
        val picked = arrayListOf(LocalMedia.create().apply { path = PictureHost.galleryImage(page()).toString() },
            LocalMedia.create().apply { path = PictureHost.galleryImage(page()).toString() })
        // The listener is called directly with two items, each pointing at a media-store picture
        // of page.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
        val adapter = scanning.findViewById<ViewPager2>(R.id.view_pager).adapter as CameraResultCropAdapter
        // The wait ends once both pages have a view with a drawable loaded.
        assertTrue(waitFor { adapter.imageList.size == 2 && adapter.imageList.values.all { it.drawable != null } })

        scanning.findViewById<View>(R.id.button4).performClick()
        // button4 moves the pager on by one page.
        assertEquals(1, scanning.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        scanning.findViewById<View>(R.id.button5).performClick()

        val pdfDir = File(scanning.externalCacheDir, "pdf")
        assertTrue(waitFor { pdfDir.listFiles { f -> f.name.endsWith(".pdf") }?.size == 1 })
        val pdf = pdfDir.listFiles { f -> f.name.endsWith(".pdf") }!!.single()
        // The file is read as ISO-8859-1 so that every byte maps to one character; the word
        // boundary keeps /Type /Pages out of the count, leaving one entry per page.
        assertEquals(2, Regex("/Type\\s*/Page\\b").findAll(pdf.readText(Charsets.ISO_8859_1)).count())

        scanning.findViewById<View>(R.id.button6).performClick()
        // The record screen is built from the intent that button6 started.
        val record = org.robolectric.Robolectric.buildActivity(RecordActivity::class.java, shadowOf(scanning).nextStartedActivity).setup().get()
        val list = record.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(waitFor { list.adapter!!.itemCount == 1 && list.getChildAt(0) != null })
        val row = list.getChildAt(0)
        assertEquals(pdf.name, row.findViewById<TextView>(R.id.title).text.toString())
        // The record's type label must match this fixed string.
        assertEquals("文件扫描", row.findViewById<TextView>(R.id.type).text.toString())
    }

    @Test
    fun savingWithNoPagesDoesNotCrash() {
        // No page picked yet (a cancelled pick leaves none either), and the user taps save.
        val scanning = startFrom(ScanningActivity::class.java) { ScanningActivity.start(it) }
        // A crash in the save's coroutine goes to the main thread's handler, which on a device ends the app.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val toasts = ShadowToast.shownToastCount()
        try {
            scanning.findViewById<View>(R.id.button5).performClick()
            // The wait ends on the first crash or on any new toast, whichever comes first.
            assertTrue(waitFor { crashes.isNotEmpty() || ShadowToast.shownToastCount() > toasts })
        } finally {
            // The previous handler is put back in finally, even when the wait's assertion fails.
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // Comparing with an empty list prints the caught crashes if there are any.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun aRecycledPageViewCropsOnlyThePageItNowShows() {
        val adapter = CameraResultCropAdapter().apply { datas = listOf(page(), page(), page()) }
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 2) // scrolled on: the view now shows page 2
        // Only key 2 remains after the rebind; page 0's entry is gone.
        assertEquals(listOf(2), adapter.imageList.keys.toList())
    }
}
