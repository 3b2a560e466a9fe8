/*
 * Drives ScanningTextActivity under Robolectric through text recognition, then checks what the
 * user sees and what gets stored. Pages come in two ways. One is ShellFlow.confirmCutOut, which
 * runs the real cut-out and OCR path. The other is extracted(), which navigates straight to the
 * extracted-text screen with a ready-made "data" list. Each asynchronous step (OCR, the database
 * write, translation) is followed by ShellFlow.waitFor, which pumps the main looper until the
 * result lands. Assertions read fragment state, views, the clipboard, popups attached to the decor
 * view, saved Room records and the next started activity.
 */
package com.jalbero.identifyai.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbero.identifyai.Servers
import com.jalbero.identifyai.ui.activity.ShellFlow.current
import com.jalbero.identifyai.ui.activity.ShellFlow.waitFor
import com.jalbero.identifyai.ui.dialog.OcrDialog
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jalbero.identifyai.ui.dialog.TipsDialog
import com.jalbero.identifyai.ui.dialog.TranslateSelectorDialog
import com.jalbero.identifyai.ui.dialog.model.OcrResultModel
import com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextFragmentUpgrade
import com.jalbero.identifyai.ui.fragment.takephoto.TranslateFragment
import com.jallalix.qnscan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ScanningTextActivityTest {
    companion object {
        /**
         * The companion init runs when the class is first loaded, so Servers.start() happens once
         * for every test in the class, before any activity is built.
         */
        init {
            Servers.start()
        }
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper
     * afterwards lets startup fragment transactions finish before a test calls current(activity).
     */
    private fun start() = Robolectric.buildActivity(ScanningTextActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun twoPagesComeBackAsTheirWordsInOrderAndDoneSavesATextRecord() {
        val activity = start()
        // Two one-word JPEG pages; their order in this list is the order the results are expected
        // in.
        ShellFlow.confirmCutOut(activity, activity.mScanFileViewModel, listOf(ShellFlow.words(activity, "HELLO"), ShellFlow.words(activity, "WORLD")))
        waitFor("the extracted text") { current(activity) is ExtractTextFragmentUpgrade }
        val screen = current(activity) as ExtractTextFragmentUpgrade
        // screen.data holds one model per page, in page order. trim() drops the trailing line
        // break that recognised text can carry, as in the "HELLO\n" models of extracted().
        assertEquals(listOf("HELLO", "WORLD"), screen.data.map { it.text.value!!.trim() })
        // Forces a 1080x1920 measure and layout so ViewPager2 creates its page view holders;
        // without it findViewHolderForAdapterPosition returns null.
        ShellFlow.layout(activity)
        // The title is the 1-based current page over the page count: the first of two pages reads
        // "1/2".
        assertEquals("1/2", screen.requireView().findViewById<TextView>(R.id.title).text.toString())
        // ViewPager2's first child is its internal RecyclerView, which is the way to reach a
        // page's item view.
        val pages = screen.requireView().findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        // A lambda rather than a value, so each call re-reads the holder after the layout passes
        // in waitFor may have rebound it.
        val page = { pages.findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals("HELLO", page().findViewById<TextView>(R.id.content).text.toString().trim())
        page().findViewById<View>(R.id.closeOriginalDrawing).performClick()
        // Each polling step lays the views out again, because the visibility change only settles
        // after a layout.
        waitFor("the picture closed") { ShellFlow.layout(activity); page().findViewById<View>(R.id.photoView).visibility == View.GONE }

        // Copy takes only the current page's text, so the clipboard holds "HELLO" and not both
        // pages.
        screen.requireView().findViewById<View>(R.id.copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("HELLO", clipboard.primaryClip!!.getItemAt(0).text.trim())

        screen.requireView().findViewById<View>(R.id.done).performClick()
        // The record is written in the background; records() reads the Room DAO directly, blocking
        // until the query returns.
        waitFor("the saved record") { ShellFlow.records(activity).isNotEmpty() }
        // single() also fails if done wrote more than one record.
        val record = ShellFlow.records(activity).single()
        assertEquals(3, record.from)
        assertTrue(record.title.startsWith("文字识别"))
        assertEquals(listOf("HELLO", "WORLD"), record.textContent.map { it.trim() })
        assertEquals(2, record.images.size)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity2::class.java.name, next.component!!.className)
        // The -1 default makes a missing page_index extra fail the check instead of passing
        // silently.
        assertEquals(1, next.getIntExtra("page_index", -1))
    }

    @Test
    fun aPageWithoutTextGivesAnEmptyResult() {
        val activity = start()
        val blank = ShellFlow.page(activity, "blank")
        var pages: List<OcrResultModel>? = null
        // A blank white page goes through the dialog's multi-page path first.
        OcrDialog.show(activity, listOf(blank)) { pages = it }
        waitFor("the OCR dialog's result") { pages != null }
        // Even with nothing recognised there is one result per page, and its text is "" rather
        // than null.
        assertEquals(listOf(""), pages!!.map { it.text.value })

        // The activity's single-page path answers with an empty text and says so.
        var text: String? = null
        // text stays null until the LiveData emits, so waitFor can tell "no answer yet" apart from
        // an empty answer.
        activity.mScanFileViewModel.ocrResult.observe(activity) { text = it }
        activity.mScanFileViewModel.getOcrResult(blank)
        waitFor("the single-page OCR") { text != null }
        assertEquals("", text)
        assertEquals("未识别到文字内容", ShellFlow.lastToast())
    }

    /** The extracted-text screen as OcrDialog's result opens it. */
    private fun extracted(activity: ScanningTextActivity): ExtractTextFragmentUpgrade {
        // Passed as the Serializable "data" argument; thePagesOutliveTheActivitysSavedState relies
        // on these models surviving a real parcel round trip.
        val data = arrayListOf(
            OcrResultModel(ShellFlow.words(activity, "HELLO"), MutableLiveData("HELLO\n")),
            OcrResultModel(ShellFlow.words(activity, "WORLD"), MutableLiveData("WORLD\n")))
        // Jumps straight to the extracted-text screen, skipping cut-out and OCR.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_to_scanFile, Bundle().apply { putSerializable("data", data) })
        ShadowLooper.idleMainLooper()
        // Idling completes the navigation transaction; the layout gives the pager its page views.
        ShellFlow.layout(activity)
        return current(activity) as ExtractTextFragmentUpgrade
    }

    @Test
    fun thePagesOutliveTheActivitysSavedState() {
        // The controller is kept so the test can drive pause, stop and saveInstanceState itself.
        val controller = Robolectric.buildActivity(ScanningTextActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        extracted(controller.get())
        // Android parcels the saved state when the activity stops (e.g. the user goes Home).
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        // Writing the Bundle to a Parcel and reading it back forces every argument through real
        // serialization; an in-memory Bundle would keep the same object references and prove
        // nothing.
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        // The test's class loader is used so the app's classes resolve while the bundle is read
        // back.
        val restored = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()

        // setup(restored) hands the bundle to onCreate, so the navigation back stack and fragment
        // arguments are rebuilt from it.
        val activity = Robolectric.buildActivity(ScanningTextActivity::class.java).setup(restored).get()
        ShadowLooper.idleMainLooper()
        val screen = current(activity) as ExtractTextFragmentUpgrade
        assertEquals(listOf("HELLO\n", "WORLD\n"), screen.data.map { it.text.value })
        // The file names come from words(), which saves each page as "<word>.jpg".
        assertEquals(listOf("HELLO.jpg", "WORLD.jpg"), screen.data.map { it.uri.lastPathSegment })
    }

    @Test
    fun backAsksBeforeLeavingForHome() {
        val activity = start()
        extracted(activity).requireView().findViewById<View>(R.id.back).performClick()
        // Back alone only opens the TipsDialog; the activity finishes only after confirm.
        assertFalse(activity.isFinishing)
        ShellFlow.popups<TipsDialog>(activity).single().findViewById<View>(R.id.confirm).performClick()
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity2::class.java.name, next.component!!.className)
        // Leaving by back gives page_index 0, while saving with done gives 1.
        assertEquals(0, next.getIntExtra("page_index", -1))
    }

    @Test
    fun shareAndTranslationTakeThePagesText() {
        val activity = start()
        val screen = extracted(activity)
        screen.requireView().findViewById<View>(R.id.share).performClick()
        // The share dialog receives every page's text untouched, trailing line breaks included.
        assertEquals(listOf("HELLO\n", "WORLD\n"), ShellFlow.popups<ShareDialog>(activity).single().contentText)

        // Without smooth scrolling the switch is immediate, so one layout is enough to update the
        // title.
        screen.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        ShellFlow.layout(activity)
        assertEquals("2/2", screen.requireView().findViewById<TextView>(R.id.title).text.toString())

        screen.requireView().findViewById<View>(R.id.translation).performClick()
        // Confirming with the dialog's default choice gives the auto-detect to Simplified Chinese
        // pair shown in the title below.
        ShellFlow.popups<TranslateSelectorDialog>(activity).single().findViewById<View>(R.id.confirm).performClick()
        waitFor("the translation") { (current(activity) as? TranslateFragment)?.mViewModel?.to?.value?.isNotEmpty() == true }
        val view = current(activity)!!.requireView()
        assertEquals("自动识别→中文 (简体)", view.findViewById<TextView>(R.id.title).text.toString())
        // Only the current page's text, "WORLD", is sent for translation.
        assertEquals("WORLD", view.findViewById<TextView>(R.id.from).text.trim())
        assertEquals("zh WORLD", view.findViewById<TextView>(R.id.to).text.trim())
        view.findViewById<View>(R.id.back).performClick()
        ShadowLooper.idleMainLooper()
        // Back from the translation returns to the extracted-text screen, not home.
        assertTrue(current(activity) is ExtractTextFragmentUpgrade)
    }
}
