/*
 * Exercises the edits on the scan-file screen once pages are picked and cut out: rotate, delete,
 * cut-out again, drag to sort, filters, text extraction and add. It also checks adapter counting
 * and a failing image write. Tests move between screens through ScanFlow and read the results back
 * from the pager adapters (AdapterScanFile, AdapterFilterFile, AdapterCutOut) and from the files
 * behind their URIs. Filter output is checked pixel by pixel. The helpers here enter sort or
 * filter and come back, and each returns only after the nav controller reports the expected
 * destination, so later reads see the new screen.
 */
package com.jalbero.identifyai.ui.activity

import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.Color
import android.content.ClipboardManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.ui.adapter.AdapterCutOut
import com.jalbero.identifyai.ui.adapter.AdapterFilterFile
import com.jalbero.identifyai.ui.adapter.AdapterScanFile
import com.jalbero.identifyai.ui.dialog.AddTipsDialog
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.TipsDialog
import com.jalbero.identifyai.ui.dialog.TranslateSelectorDialog
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jalbero.identifyai.ui.fragment.data.FilterBitmapInfo
import com.jalbero.identifyai.util.ImageUtils
import android.widget.FrameLayout
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertThrows
import org.robolectric.RuntimeEnvironment
import androidx.core.net.toFile
import java.io.File
import com.jalbero.identifyai.Servers
import com.jalbero.identifyai.ui.activity.ScanFlow.click
import com.jalbero.identifyai.ui.activity.ScanFlow.idle
import com.jalbero.identifyai.ui.activity.ScanFlow.nav
import com.jalbero.identifyai.ui.activity.ScanFlow.waitFor
import com.jallalix.qnscan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFileEditsTest {
    companion object {
        init {
            Servers.start()
        }
    }

    /**
     * toFile accepts only file: URIs; the decoded picture gives width to height.
     */
    private fun size(uri: android.net.Uri) = BitmapFactory.decodeFile(uri.toFile().path).let { it.width to it.height }

    @Test
    fun rotateTurnsTheCurrentPageAndDeleteRemovesIt() {
        ScanFlow.gallery(2)
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 2)
        val pages = ScanFlow.pages(activity)
        val (w, h) = size(pages[0])
        click(activity, R.id.rotate)
        // Rotation swaps the sides (300 x 400 becomes 400 x 300) while the URI list stays the
        // same, so the turned picture replaces the page behind the same URI.
        assertEquals(h to w, size(ScanFlow.pages(activity)[0]))
        assertEquals(pages, ScanFlow.pages(activity))

        idle(600)
        click(activity, R.id.delete)
        idle(200)
        // Delete removes the current page, the first, and the second page moves up.
        assertEquals(listOf(pages[1]), ScanFlow.pages(activity))

        // Cut-out again starts from the pictures that were taken.
        click(activity, R.id.cutout)
        ScanFlow.cutOutShows(activity, 2)
        click(activity, R.id.confirm)
        waitFor("back on the scan file screen with both pages") {
            nav(activity).currentDestination!!.id == R.id.scanFileFragment && ScanFlow.pagerCount(activity) == 2
        }
    }

    /** Opens sort, long-presses the first cell and drops it on the second, as a finger does; the cells' numbers. */
    private fun dragFirstOntoSecond(activity: ScanFileActivity): List<String> {
        click(activity, R.id.sort)
        waitFor("the sort screen") { nav(activity).currentDestination!!.id == R.id.sortFragment }
        idle(300)
        val grid = activity.findViewById<RecyclerView>(R.id.imageList)
        // step is the gap between the left edges of the first two cells plus 5 px, so the last
        // move ends just past the second cell's start.
        val step = grid.getChildAt(1).left - grid.getChildAt(0).left + 5f
        val (x, y) = grid.getChildAt(0).let { it.width / 2f to it.height / 2f }
        val down = SystemClock.uptimeMillis()
        // Every event carries the same down time, which makes down, moves and up one gesture.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Holding still for 700 ms outlasts the long-press timeout, so the drag starts before the
        // finger moves.
        idle(700)
        // Two moves, half a step and then a full step, give the drag a path to follow before the
        // drop.
        for (dx in listOf(step / 2, step)) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx, y, 0))
            idle(100)
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + step, y, 0))
        idle(600)
        // Labels are read by adapter position, not by child order, so they follow the list's order
        // after the drop.
        return (0 until 3).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.index).text.toString() }
    }

    /** Leaves sort or filter by the button [id]; the scan file screen's pages then. */
    private fun backToScanFileBy(activity: ScanFileActivity, id: Int): List<android.net.Uri> {
        click(activity, id)
        waitFor("back on the scan file screen") { nav(activity).currentDestination!!.id == R.id.scanFileFragment }
        idle(300)
        return ScanFlow.pages(activity)
    }

    @Test
    fun sortMovesAPageAndOnlyDoneKeepsTheNewOrder() {
        ScanFlow.gallery(3)
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 3)
        val pages = ScanFlow.pages(activity)

        // After the drop the labels still read 1, 2, 3 in place, so they number positions, not
        // pages; back then leaves the page order as it was.
        assertEquals(listOf("1", "2", "3"), dragFirstOntoSecond(activity))
        assertEquals(pages, backToScanFileBy(activity, R.id.back))

        dragFirstOntoSecond(activity)
        // Done keeps the swap: the second page comes first and the third stays last.
        assertEquals(listOf(pages[1], pages[0], pages[2]), backToScanFileBy(activity, R.id.done))
    }

    /**
     * Each item holds src, the picture as picked, and target, the filtered result, which stays
     * null until a filter touches that page.
     */
    private fun filterPages(activity: ScanFileActivity) =
        ((activity.findViewById<ViewGroup>(R.id.view_pager).getChildAt(0) as RecyclerView).adapter as AdapterFilterFile).datas

    /** From the scan file screen to the filter screen, once it shows [count] pages. */
    private fun openFilter(activity: ScanFileActivity, count: Int) {
        click(activity, R.id.filter)
        waitFor("the filter screen shows $count pages") { nav(activity).currentDestination!!.id == R.id.filterFragment && filterPages(activity).size == count }
    }

    /**
     * The array is row-major, width * height long, with a stride of one row.
     */
    private fun pixels(bitmap: Bitmap) = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }

    @Test
    fun aFilterChangesTheCurrentPageOrAllPagesAndDoneKeepsThem() {
        ScanFlow.gallery(2)
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 2)
        openFilter(activity, 2)
        idle(300)

        // Grey: every pixel of the current page has equal channels; the other page is untouched.
        click(activity, R.id.iv_gray_level)
        val grey = filterPages(activity)[0].target!!
        assertTrue(pixels(grey).all { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) })
        // The source still has colour, so the grey check above is not met by a page that was grey
        // already.
        assertTrue(pixels(filterPages(activity)[0].src).any { Color.red(it) != Color.blue(it) })
        assertNull(filterPages(activity)[1].target)

        // Black and white on every page, from the second page: two values only.
        click(activity, R.id.iv_right)
        click(activity, R.id.apply)
        click(activity, R.id.iv_black_white)
        idle(200)
        filterPages(activity).forEach { page ->
            assertEquals(setOf(0xff000000.toInt(), 0xffffffff.toInt()), pixels(page.target!!).toSet())
        }
        // Apply-to-all off again: grey changes the page shown, the second, and not the first.
        idle(600)
        click(activity, R.id.apply)
        click(activity, R.id.iv_gray_level)
        assertEquals(setOf(0xff000000.toInt(), 0xffffffff.toInt()), pixels(filterPages(activity)[0].target!!).toSet())
        // More than two colours on the second page means grey replaced its black and white.
        assertTrue(pixels(filterPages(activity)[1].target!!).toSet().size > 2)

        backToScanFileBy(activity, R.id.done)
        val infos = ((activity.findViewById<ViewGroup>(R.id.view_pager).getChildAt(0) as RecyclerView).adapter as AdapterScanFile).datas
        assertEquals(2, infos.size)
        // After done, each scan-file item carries a filter URI to a decodable file.
        infos.forEach { assertNotNull(BitmapFactory.decodeFile(it.filter!!.toFile().path)) }
    }

    @Test
    fun saveKeepsTheFilteredPictureOfAFilteredPageAndTheOtherPageAsItWas() {
        ScanFlow.gallery(2)
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 2)
        val pages = ScanFlow.pages(activity)
        openFilter(activity, 2)
        idle(300)
        click(activity, R.id.iv_black_white)
        backToScanFileBy(activity, R.id.done)

        val images = ScanFlow.save(activity).single().images.map { File(android.net.Uri.parse(it).path!!) }
        // Black and white, through the JPEG the filter saves: each channel near black or near white.
        val channels = pixels(BitmapFactory.decodeFile(images[0].path)).flatMap { listOf(Color.red(it), Color.green(it), Color.blue(it)) }
        // JPEG compression blurs pure values, so each channel only has to be below 64 or above
        // 192.
        assertTrue(channels.all { it < 64 || it > 192 })
        // Both halves occur, so the saved page is neither all dark nor all light.
        assertEquals(setOf(true, false), channels.map { it > 128 }.toSet())
        // The unfiltered page is saved byte for byte as it was picked.
        assertTrue(pages[1].toFile().readBytes().contentEquals(images[1].readBytes()))
    }

    @Test
    fun extraRecognisesTheTextOfTheCurrentPage() {
        // word draws INVOICE near the lower quarter of the sheet, giving the text screen something
        // to recognise.
        ScanFlow.gallery(1, word = "INVOICE")
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 1)
        click(activity, R.id.extra)
        // The extract view becomes visible right after the tap, before the text screen has opened.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.extract).visibility)
        waitFor("the text screen opens") { nav(activity).currentDestination!!.id == R.id.extractTextFragment }
        idle(300)
        assertTrue(activity.findViewById<android.widget.EditText>(R.id.content).text.toString().contains("INVOICE"))

        click(activity, R.id.copy)
        assertTrue(activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.contains("INVOICE"))
        click(activity, R.id.share)
        assertNotNull(ScanFlow.popup(activity, ShareDialog::class.java))
        click(activity, R.id.translation)
        ScanFlow.popup(activity, TranslateSelectorDialog::class.java)!!.findViewById<View>(R.id.confirm).performClick()
        idle(200)
        assertEquals(R.id.translateFragment, nav(activity).currentDestination!!.id)
        // Translation opens with the recognised text passed as the str argument.
        assertTrue(nav(activity).currentBackStackEntry!!.arguments!!.getString("str")!!.contains("INVOICE"))
    }

    @Test
    fun extraOnTheNextPageRecognisesThatPage() {
        val dir = ScanFlow.gallery(1, word = "INVOICE")
        // The second gallery picture is replaced by one showing RECEIPT with its band in the
        // second place.
        PictureHost.writeJpeg(ScanFlow.page(1, word = "RECEIPT"), File(dir, "page1.jpg"))
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 2)
        // Runs three extractions: the first page, then the second after iv_right, then the second
        // again without moving, which must give the same text.
        val texts = listOf(0, 1, 1).mapIndexed { i, page ->
            if (i == 1) click(activity, R.id.iv_right)
            click(activity, R.id.extra)
            waitFor("the text screen opens") { nav(activity).currentDestination!!.id == R.id.extractTextFragment }
            idle(300)
            activity.findViewById<android.widget.EditText>(R.id.content).text.toString().also { backToScanFileBy(activity, R.id.back) }
        }
        // The texts go into the failure message; they must differ between pages, one must name
        // RECEIPT, and the repeat must match the second.
        assertTrue(texts.toString(), texts[0] != texts[1] && texts.any { "RECEIPT" in it } && texts[2] == texts[1])
    }

    @Test
    fun backInTheAlbumOfAddStaysInTheScan() {
        ScanFlow.gallery(1)
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 1)
        click(activity, R.id.add)
        // In the add dialog, l2 leads to take-photo.
        ScanFlow.popup(activity, AddTipsDialog::class.java)!!.findViewById<View>(R.id.l2).performClick()
        idle(200)
        click(activity, R.id.album)
        idle(300)
        // Back is the album's, not the scan file screen's (which would ask to leave the scan).
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
        // No TipsDialog means the album took the back press and the scan-file screen never asked
        // to leave.
        assertNull(ScanFlow.popup(activity, TipsDialog::class.java))
    }

    @Test
    fun addInsertsTheNewPagesAfterTheCurrentOne() {
        ScanFlow.gallery(3)
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 2)
        val pages = ScanFlow.pages(activity)
        click(activity, R.id.add)
        ScanFlow.popup(activity, AddTipsDialog::class.java)!!.findViewById<View>(R.id.l2).performClick()
        idle(200)
        assertEquals(R.id.take_photo_fragment, nav(activity).currentDestination!!.id)

        // Adding from the first page inserts the new picture at index 1, so the old second page
        // moves to index 2.
        ScanFlow.pickAndConfirm(activity, 1)
        waitFor("back on the scan file screen with three pages") {
            nav(activity).currentDestination!!.id == R.id.scanFileFragment && ScanFlow.pagerCount(activity) == 3
        }
        val after = ScanFlow.pages(activity)
        assertEquals(pages[0], after[0])
        assertEquals(pages[1], after[2])

        // The filter screen's add puts the new page at the front and comes back to the filters.
        openFilter(activity, 3)
        click(activity, R.id.add)
        // From the filter screen, f1 in the same dialog starts the add.
        ScanFlow.popup(activity, AddTipsDialog::class.java)!!.findViewById<View>(R.id.f1).performClick()
        idle(200)
        ScanFlow.pickAndConfirm(activity, 1)
        waitFor("back on the filter screen with four pages") {
            nav(activity).currentDestination!!.id == R.id.filterFragment && filterPages(activity).size == 4
        }
        // The new page sits in front, and the three earlier pages follow in their order.
        assertEquals(after, filterPages(activity).drop(1).map { it.uri })
    }

    @Test
    fun thePageAdaptersCountTheirListAndARecycledCutOutViewServesOnePage() {
        val info = CutOutInfo(android.net.Uri.EMPTY)
        // count follows the list that datas is given; here it holds two items.
        assertEquals(2, AdapterScanFile().apply { datas = listOf(info, info) }.count.value)
        assertEquals(2, AdapterFilterFile().apply { datas = listOf(FilterBitmapInfo(ScanFlow.page(0), uri = info.uri), FilterBitmapInfo(ScanFlow.page(1), uri = info.uri)) }.count.value)

        // A holder scrolled away from page 0 and bound to page 2 crops page 2 only.
        val cutOut = AdapterCutOut().apply { datas = arrayListOf(info, info, info) }
        val holder = cutOut.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        cutOut.onBindViewHolder(holder, 0)
        cutOut.onBindViewHolder(holder, 2)
        // Rebinding the holder from position 0 to 2 drops the entry for 0, so views keeps only the
        // page the holder now shows.
        assertEquals(setOf(2), cutOut.views.keys)
    }

    @Test
    fun aPageThatCannotBeWrittenFailsInsteadOfWaitingForever() {
        // A plain file named plain cannot be a folder, so no file can be written under it.
        val notAFolder = File(RuntimeEnvironment.getApplication().cacheDir, "plain").apply { writeText("x") }
        assertThrows(IOException::class.java) {
            // withTimeout raises a cancellation, not an IOException, so a write that hangs for 5 s
            // still fails this test.
            runBlocking { withTimeout(5000) { ImageUtils.luban(RuntimeEnvironment.getApplication(), ScanFlow.page(0), "$notAFolder/page.jpg") } }
        }
    }
}
