/*
 * Runs the scan-file activity end to end under Robolectric with native graphics, in most tests
 * starting it from the home screen through ScanFlow. Each test first fills a gallery folder of its
 * own, then drives one path: pick and cut out, save, cancel, replace, or the camera shutter. It
 * then checks the pager pages, the nav destinations, the started intents and the saved records.
 * The camera tests point FileCamera at a JPEG drawn by ScanFlow.page and reconfigure the
 * process-wide CameraX provider, so they shut it down before configuring it and again in the After
 * hook.
 */
package com.jalbero.identifyai.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.Servers
import com.jalbero.identifyai.ui.activity.ScanFlow.click
import com.jalbero.identifyai.ui.activity.ScanFlow.idle
import com.jalbero.identifyai.ui.activity.ScanFlow.nav
import com.jalbero.identifyai.ui.activity.ScanFlow.popup
import com.jalbero.identifyai.ui.activity.ScanFlow.waitFor
import com.jalbero.identifyai.ui.adapter.AdapterCutOut
import com.jalbero.identifyai.ui.dialog.TipsDialog
import com.jalbero.identifyai.ui.fragment.takephoto.TakePhotoFragment
import com.jallalix.qnscan.R
import device.FileCamera
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFileActivityTest {
    /**
     * The companion's init runs once, when the class is first loaded, so Servers.start happens
     * before any test here.
     */
    companion object {
        init {
            Servers.start()
        }
    }

    @Test
    fun twoAlbumPagesAreCutOutSavedAsARecordAndOfferedForSharing() {
        ScanFlow.gallery(2)
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 2)
        // Two picked pages give a pager of two, and its counter shows the first page as 1/2.
        assertEquals(2, ScanFlow.pagerCount(activity))
        assertEquals("1/2", activity.findViewById<android.widget.TextView>(R.id.textView14).text.toString())

        // save waits for the share dialog and then reads the records back through the Room DAO, so
        // one record with two pages means both pages went into a single entry.
        val saved = ScanFlow.save(activity)
        assertEquals(1, saved.size)
        assertEquals(2, saved[0].content_num)
        assertEquals(0, saved[0].from)
        saved[0].images.forEach {
            // Each stored image is a URI string whose path must lie in the app's db/file folder
            // under a scan_file_ name and still decode as a bitmap.
            val file = File(android.net.Uri.parse(it).path!!)
            assertTrue("$it is in the app's files", file.path.contains("/db/file/scan_file_"))
            assertNotNull(BitmapFactory.decodeFile(file.path))
        }

        // Leaving after a save goes to the documents tab without asking.
        activity.finish()
        assertTrue(activity.isFinishing)
        // Leaving after a save asks for page_index 1, while confirming a cancel asks for 0, so
        // this extra alone tells the two exits apart.
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("page_index", -1))
    }

    @Test
    fun aSavedScanIsNotSavedAgainWhenTheScreenComesBack() {
        ScanFlow.gallery(1)
        // The activity is built directly here, not from home, to keep the controller that pauses,
        // stops and resumes this same instance.
        val controller = Robolectric.buildActivity(ScanFileActivity::class.java).setup()
        val activity = controller.get().also { idle(300) }
        ScanFlow.pickAndCutOut(activity, 1)
        assertEquals(1, ScanFlow.save(activity).size)
        // The user leaves the screen for longer than the save's result is kept collected (5 s), then comes back.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        controller.start().resume()
        idle(1000)
        // Only one record may exist after the restart; a save repeated on resume would make this
        // 2.
        assertEquals(1, ShellFlow.records(activity).size)
    }

    @Test
    fun cancelAsksBeforeDiscardingTheScan() {
        ScanFlow.gallery(1)
        val activity = ScanFlow.openFromHome()
        click(activity, R.id.cancel)
        val tips = popup(activity, TipsDialog::class.java)
        assertNotNull(tips)
        assertFalse(activity.isFinishing)

        // The dialog's own cancel closes it only: the activity stays open and starts nothing.
        tips!!.findViewById<View>(R.id.cancel).performClick()
        idle()
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)

        idle(600)
        click(activity, R.id.cancel)
        popup(activity, TipsDialog::class.java)!!.findViewById<View>(R.id.confirm).performClick()
        idle()
        assertTrue(activity.isFinishing)
        // Confirming ends the activity and returns to home with page_index 0.
        assertEquals(0, shadowOf(activity).nextStartedActivity.getIntExtra("page_index", -1))
    }

    @Test
    fun replacingAPageTakesOnePictureFromTheAlbum() {
        // The gallery holds three pictures but only two are picked, so replace has a third to
        // choose from.
        ScanFlow.gallery(3)
        val activity = ScanFlow.openFromHome()
        ScanFlow.pickAndCutOut(activity, 2)
        val before = ScanFlow.pages(activity)
        click(activity, R.id.replace)
        assertEquals(R.id.take_photo_fragment, nav(activity).currentDestination!!.id)
        // In replace mode the take-photo screen hides the single/multi-page selector.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.select_take_model).visibility)

        click(activity, R.id.album)
        // Three boxes are ticked but the gallery keeps one, so replace takes a single picture.
        assertEquals(1, ScanFlow.tick(activity, 3))
        click(activity, com.luck.picture.lib.R.id.ps_complete_select)
        ScanFlow.cutOutShows(activity, 1)
        click(activity, R.id.confirm)
        waitFor("back on the scan file screen") { nav(activity).currentDestination!!.id == R.id.scanFileFragment }
        idle(200)
        val after = ScanFlow.pages(activity)
        assertEquals(2, after.size)
        // Only the current page, the first, is swapped; the second keeps its URI.
        assertTrue(after[0] != before[0])
        assertEquals(before[1], after[1])
    }

    /** The scan screen with the camera stand-in bound; it takes [ScanFlow.page] 1, 300 x 400. */
    private fun openOnTheCamera(): ScanFileActivity {
        // gallery also grants CAMERA and registers the media provider, which take-photo needs
        // before the camera binds.
        ScanFlow.gallery(1)
        val shot = File(RuntimeEnvironment.getApplication().filesDir, "shot.jpg")
        // The shot is ScanFlow.page(1) at its default 300 x 400, as JPEG quality 95.
        shot.outputStream().use { ScanFlow.page(1).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        System.setProperty(FileCamera.SETTING, shot.path)
        shutDownCameraX()
        // ProcessCameraProvider takes a new configuration only when no instance is set up, hence
        // the shutdown just before.
        ProcessCameraProvider.configureInstance(FileCamera.config())
        val activity = ScanFlow.openFromHome()
        // The nav host's first child is the start destination, the take-photo fragment.
        val takePhoto = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments[0] as TakePhotoFragment
        // The shutter can capture only once imageCapture is bound to a camera.
        waitFor("the camera is bound") { takePhoto.cameraX?.imageCapture?.camera != null }
        return activity
    }

    @Test
    fun theShutterTakesAPageFromTheCameraToCutOut() {
        val activity = openOnTheCamera()
        click(activity, R.id.takePhoto)
        ScanFlow.cutOutShows(activity, 1)
        val page = ((activity.findViewById<android.view.ViewGroup>(R.id.view_pager).getChildAt(0) as RecyclerView).adapter as AdapterCutOut).datas[0]
        val taken = BitmapFactory.decodeFile(page.uri.path)
        // The captured page decodes at the shot's own 300 x 400.
        assertEquals(300 to 400, taken.width to taken.height)
    }

    @Test
    fun inMultiPageModeTheShutterCollectsPagesUntilDone() {
        val activity = openOnTheCamera()
        (activity.findViewById<RadioGroup>(R.id.select_take_model).getChildAt(1) as RadioButton).performClick()
        val shutter = activity.findViewById<View>(R.id.takePhoto)
        // The done button is the view right after the shutter in its parent; its text counts the
        // pages taken through take_picture_done_num.
        val done = (shutter.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(shutter) + 1) as TextView }
        for (n in 1..2) {
            click(activity, R.id.takePhoto)
            waitFor("page $n is taken") { done.text == activity.getString(R.string.take_picture_done_num, n) }
            idle(500)
        }
        // After two shots the screen stays on take-photo; only done moves on, to a cut-out of both
        // pages.
        assertEquals(R.id.take_photo_fragment, nav(activity).currentDestination!!.id)
        done.performClick()
        ScanFlow.cutOutShows(activity, 2)
    }

    /** CameraX is one per process: a test that gives it the camera stand-in shuts down what ran before and after it. */
    private fun shutDownCameraX() {
        val done = ProcessCameraProvider.shutdown()
        // shutdown returns a future; waitFor polls it for up to 20 s and fails if it is still not
        // done.
        waitFor("CameraX shuts down") { done.isDone }
    }

    @After
    fun takeTheCameraAway() {
        // Only tests that set the FileCamera property touched CameraX, so every other test returns
        // here and leaves the provider as it is.
        if (System.getProperty(FileCamera.SETTING) == null) return
        shutDownCameraX()
        System.clearProperty(FileCamera.SETTING)
    }
}
