/*
 * Drives DocumentFragment inside a Robolectric-built MainActivity2 against records written to the
 * Room database through the app's repository. Most tests follow the same order: saveThree writes
 * three records with small JPEG pages, start builds the activity and takes the fragment from the
 * nav host, and waitFor runs the main looper until the record list shows the expected rows. The
 * click, popup and titles helpers then act on rows and dialogs and check the table itself, not
 * only the screen. Native graphics mode lets the bitmaps be drawn and encoded for real.
 */
package com.jalbero.identifyai.ui.fragment.document

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.FileProvider
import com.itextpdf.text.pdf.PdfReader
import com.jalbero.identifyai.data.IdentifyAiFactory
import com.jalbero.identifyai.di.NetworkModule
import com.jalbero.identifyai.di.RoomModule
import com.jalbero.identifyai.model.ScanningModel
import com.jalbero.identifyai.ui.activity.MainActivity2
import com.jalbero.identifyai.ui.activity.model.MainViewModel2
import com.jalbero.identifyai.ui.dialog.RenameDialog
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.TipsDialog
import com.jallalix.qnscan.R
import com.vip.search.SearchLayout
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentFragmentTest {
    /**
     * The application that every helper uses for files, the database and intents.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the DAO is built only when titles() first reads the table. That happens after the
     * fragment has already saved or changed records. The database comes from the same RoomModule
     * provider that saveThree passes to its repository.
     */
    private val dao by lazy { RoomModule().let { it.provideScanningDao(it.provideAppDataBase(app)) } }

    init {
        // FileProvider keeps its roots in a static cache, which would still hold an earlier test's folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Saves one record per source the way the scan screens do: 0 file scan, 2 table, 3 text. */
    private fun saveThree() = runBlocking {
        // The factory takes both a Retrofit service and a database, so both the OkHttp/Retrofit
        // chain and the database are built on each call.
        val repository = IdentifyAiFactory.makeIdentifyFactory(
            NetworkModule.provideIdentifyService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient())),
            RoomModule().provideAppDataBase(app)
        )
        // The tests treat row 0 as the file scan (from 0) and row 2 as the text record (from 3).
        listOf(0, 2, 3).forEach { from ->
            val image = File(app.externalCacheDir, "page_$from.jpg")
            // A small 60x40 page is enough for the list icon and for a one-page PDF.
            val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
            // Red is from * 80, so the pages are filled with 0, 160 and 240 red, all inside the
            // 0..255 channel range.
            Canvas(bitmap).drawColor(Color.rgb(from * 80, 100, 200))
            // use closes the stream before the path is saved, so the file is complete when the
            // fragment reads it.
            image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            repository.saveScanningResult(
                ScanningModel(imagePaths = listOf("file://$image"), from = from, icon = image.path, textContent = listOf("text $from"))
            ).collect()
        }
    }

    /**
     * setup() runs create, start and resume with page_index 1. Idling the looper then lets the
     * navigation commit, so the nav host's primary navigation fragment can be cast to
     * DocumentFragment.
     */
    private fun start(): DocumentFragment {
        val intent = Intent(app, MainActivity2::class.java).putExtra("page_index", 1)
        val activity = Robolectric.buildActivity(MainActivity2::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main2)!!
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as DocumentFragment
    }

    /**
     * Short accessor for the record RecyclerView used by waitFor and row.
     */
    private fun DocumentFragment.list() = mBinding.recordList

    /** Runs the main looper (with time, for the refresh animation) until the list shows [count] rows. */
    private fun DocumentFragment.waitFor(count: Int) {
        // Polls for up to 20 s of wall-clock time. Each pass moves the main looper's clock 100 ms,
        // so timed refresh and load-more animations can end. It then sleeps 20 ms so background
        // database work can post its results.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (list().adapter?.itemCount == count) break
            Thread.sleep(20)
        }
        // Robolectric gives the list no real window size, so it is measured and laid out at
        // 1080x1920 by hand. This makes view holders exist for row().
        val rv = list()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Runs even after a timeout, so a failure reports the count the list actually reached.
        assertEquals(count, rv.adapter!!.itemCount)
    }

    /**
     * Like waitFor but for any condition and without moving the clock. The last assert fails if 20
     * s pass first.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Throws if the row has no view holder, for example when it lies outside the laid-out 1920 px.
     */
    private fun DocumentFragment.row(i: Int): View = list().findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Reified so `is T` can be checked at runtime. The popups are found as views added to the
     * activity's decor view. The last child of type T is taken, so the newest one wins, and last
     * throws NoSuchElementException if none is open.
     */
    private inline fun <reified T> DocumentFragment.popup(): T {
        val decor = requireActivity().window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.last { it is T } as T
    }

    /**
     * Moves the system clock one second before each click, so any check on the time since the
     * previous click sees a full second pass. Idling afterwards runs the work the click posts.
     */
    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reads the titles straight from the table, blocking, so the tests can see what rename and
     * delete wrote.
     */
    private fun titles() = runBlocking { dao.getEntitys().map { it.title } }

    @Test
    fun savedRecordsAreListedAndSearchedByPartOfTheirTitle() {
        saveThree()
        val fragment = start()
        fragment.waitFor(3)
        // The header shows the total number of records.
        assertEquals("所有文档（3）", fragment.mBinding.title.text.toString())

        // Typing alone filters the list. Only the text record's title contains this query, so one
        // row remains.
        fragment.mBinding.search.getSearchEdit().setText("文字")
        fragment.waitFor(1)
        assertTrue(fragment.row(0).findViewById<TextView>(R.id.title).text.startsWith("文字识别"))

        // Clearing the query is followed by an explicit search action before all three rows are
        // expected back.
        fragment.mBinding.search.getSearchEdit().setText("")
        fragment.mBinding.search.getSearchEdit().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        fragment.waitFor(3)
    }

    @Test
    fun newInstanceMakesTheDocumentsScreen() {
        assertEquals(DocumentFragment::class.java, DocumentFragment.newInstance().javaClass)
    }

    @Test
    fun pagesOfTwoGiveTwoThenOne() {
        saveThree()
        val fragment = start()
        fragment.waitFor(3)
        // The activity-scoped MainViewModel2 is the one the fragment's paging reads.
        val model = androidx.lifecycle.ViewModelProvider(fragment.requireActivity())[MainViewModel2::class.java]
        // A page size of 2: refresh shows the first 2 records and load-more appends the last 1, so
        // 2 + 1 = 3.
        model.currentSize = 2
        fragment.mBinding.refreshLayout.refresh()
        fragment.waitFor(2)
        fragment.mBinding.refreshLayout.autoLoadMore()
        fragment.waitFor(3)
    }

    @Test
    fun renameAndDeleteChangeTheTable() {
        saveThree()
        val fragment = start()
        fragment.waitFor(3)
        click(fragment.row(0).findViewById(R.id.rename))
        val rename = fragment.popup<RenameDialog>()
        val edit = rename.findViewById<SearchLayout>(R.id.search).getSearchEdit()
        // The rename box opens filled with row 0's current title.
        assertTrue(edit.text.startsWith("文件扫描"))
        edit.setText("合同")
        click(rename.findViewById(R.id.confirm))
        // Waits on the table rather than the list, since the rename is written asynchronously.
        waitUntil { "合同" in titles() }

        // Row 0 is the record just renamed, so after deleting it that title must be gone from the
        // table.
        click(fragment.row(0).findViewById(R.id.delete))
        val tips = fragment.popup<TipsDialog>()
        assertEquals("确定要删除吗？", tips.findViewById<TextView>(R.id.textView27).text.toString())
        click(tips.findViewById(R.id.confirm))
        fragment.waitFor(2)
        assertEquals(2, titles().size)
        assertFalse("合同" in titles())
    }

    @Test
    fun selectModeDeletesTheCheckedRowsThenAll() {
        saveThree()
        val fragment = start()
        fragment.waitFor(3)
        click(fragment.mBinding.selector)
        assertEquals(View.VISIBLE, fragment.row(0).findViewById<View>(R.id.selector).visibility)
        // autoRefresh() returns whether a refresh started. It is false while select mode is on and
        // true again after cancel.
        assertFalse(fragment.mBinding.refreshLayout.autoRefresh())
        // In select mode a row click checks the row, so delete removes only that one record.
        click(fragment.row(0))
        click(fragment.mBinding.delete)
        click(fragment.popup<TipsDialog>().findViewById(R.id.confirm))
        fragment.waitFor(2)
        assertEquals(2, titles().size)

        // Selecting all and deleting removes the 2 remaining records, leaving an empty list and
        // table.
        click(fragment.mBinding.all)
        click(fragment.mBinding.delete)
        click(fragment.popup<TipsDialog>().findViewById(R.id.confirm))
        fragment.waitFor(0)
        assertEquals(0, titles().size)
        click(fragment.mBinding.cancel)
        assertTrue(fragment.mBinding.refreshLayout.autoRefresh())
    }

    @Test
    fun rowShareSendsAScanAsPdfAndOffersWordForText() {
        saveThree()
        val fragment = start()
        fragment.waitFor(3)
        click(fragment.row(2).findViewById(R.id.share))
        val text = fragment.popup<ShareDialog>()
        // The text row's share dialog shows the world option and hides pdf.
        assertEquals(View.VISIBLE, text.findViewById<View>(R.id.world).visibility)
        assertEquals(View.GONE, text.findViewById<View>(R.id.pdf).visibility)
        text.dismiss()

        click(fragment.row(0).findViewById(R.id.share))
        click(fragment.popup<ShareDialog>().findViewById(R.id.more))
        val activity = shadowOf(fragment.requireActivity())
        // The PDF is built off the main thread, so this waits for the started activity instead of
        // reading it at once.
        waitUntil { activity.peekNextStartedActivity() != null }
        // The started intent wraps the send intent in EXTRA_INTENT, as Intent.createChooser does.
        // The send intent's EXTRA_STREAM is a content URI read back through the content resolver.
        // The scan has one image, so the PDF has exactly one page.
        val send = activity.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val pdf = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(1, PdfReader(app.contentResolver.openInputStream(pdf)!!.use { it.readBytes() }).numberOfPages)
    }
}
