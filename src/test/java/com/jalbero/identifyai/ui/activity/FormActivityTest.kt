/*
 * Drives the table-recognition screen. A page of six words is delivered through PictureSelector's
 * result listener and shown in the crop pager, recognition is started, and the test checks the
 * returned cells, the drawn table and the saved record. The companion's init runs Servers.start()
 * once, when the class loads and before any test runs. Two shorter tests check the new photo file
 * and the record button.
 */
package com.jalbero.identifyai.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jalbero.identifyai.Servers
import com.jalbero.identifyai.ui.adapter.CameraResultCropAdapter
import com.jalbero.identifyai.ui.view.FormShowView
import com.jallalix.qnscan.R
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormActivityTest {
    companion object {
        init {
            Servers.start()
        }
    }

    /** A white sheet on a dark table with a table of words, three columns and two rows. */
    private fun table(): Bitmap = Bitmap.createBitmap(900, 400, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.DKGRAY)
        canvas.drawRect(30f, 30f, 870f, 370f, Paint().apply { color = Color.WHITE })
        val text = Paint().apply { color = Color.BLACK; textSize = 60f; isAntiAlias = true }
        // The words sit on a 3-by-2 grid: column i % 3 at x 80, 360 or 640, and row i / 3 at
        // baseline 150 or 300, so i = 4 (MAP) lands at (360, 300).
        listOf("CAT", "DOG", "PEN", "SUN", "MAP", "BOX").forEachIndexed { i, word -> canvas.drawText(word, 80f + i % 3 * 280, 150f + i / 3 * 150, text) }
    }

    @Test
    fun albumPageReachesTheTableResult() {
        val form = startFrom(FormActivity::class.java) { FormActivity.start(it) }
        // PictureSelector ignores a tap within 600 ms of the clock's start (a "double click").
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        form.findViewById<View>(R.id.button).performClick()
        // PictureSelector's gallery is answered at the app's own result listener.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.create().apply { path = PictureHost.galleryImage(table()).toString() }))
        val adapter = form.findViewById<ViewPager2>(R.id.view_pager).adapter as CameraResultCropAdapter
        // Recognition needs the page in the pager, so the test waits until exactly one picture
        // with a loaded drawable is there.
        assertTrue(waitFor { adapter.imageList.size == 1 && adapter.imageList[0]?.drawable != null })

        form.findViewById<View>(R.id.button5).performClick()

        assertTrue(waitFor { form.mViewModel.cropResult.value != null })
        // single() fails unless exactly one table comes back.
        val cells = form.mViewModel.cropResult.value!!.forms.single().body
        // Cells are compared as sorted, trimmed, upper-case words, so their order and case in the
        // answer do not matter.
        assertEquals(listOf("BOX", "CAT", "DOG", "MAP", "PEN", "SUN"), cells.map { it.word.trim().uppercase() }.sorted())
        assertTrue(waitFor { form.findViewById<FormShowView>(R.id.form).drawable != null })
        // The table is saved as a record of table recognition.
        val record = runBlocking { form.mViewModel.repository.getScanningImage("").first() }.single()
        assertEquals(2, record.from)
        assertTrue(record.formJson.contains("CAT"))
    }

    @Test
    fun aNewPhotoFileIsAFreePathInAnExistingFolder() {
        val form = startFrom(FormActivity::class.java) { FormActivity.start(it) }
        val photo = form.photoFile()
        assertTrue(photo.parentFile!!.isDirectory)
        assertFalse(photo.exists())
    }

    @Test
    fun recordOpensTheRecordsList() {
        val form = startFrom(FormActivity::class.java) { FormActivity.start(it) }
        form.findViewById<View>(R.id.button6).performClick()
        // nextStartedActivity reads the plain startActivity queue, so the records list is opened
        // without a result request.
        assertEquals(RecordActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }
}
