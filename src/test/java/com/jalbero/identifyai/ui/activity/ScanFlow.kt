package com.jalbero.identifyai.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.data.entity.ScanningResultEntity
import com.jalbero.identifyai.di.RoomModule
import com.jalbero.identifyai.ui.adapter.AdapterCutOut
import com.jalbero.identifyai.ui.dialog.ShareDialog
import com.jallalix.qnscan.R
import device.MediaStoreProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the scan screens as a user does: the host's gallery (a folder behind the media store stand-in), taps, waits. */
object ScanFlow {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A page: a cream sheet on a dark desk, with a blue band whose place tells pages apart. */
    fun page(band: Int, width: Int = 300, height: Int = 400, word: String? = null): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            canvas.drawColor(Color.DKGRAY)
            canvas.drawRect(width * 0.1f, height * 0.1f, width * 0.9f, height * 0.9f, Paint().apply { color = Color.rgb(255, 250, 220) })
            canvas.drawRect(width * 0.2f, height * (0.2f + band * 0.2f), width * 0.8f, height * (0.3f + band * 0.2f),
                Paint().apply { color = Color.rgb(40, 60, 160) })
            word?.let { canvas.drawText(it, width * 0.15f, height * 0.75f, Paint().apply { textSize = width * 0.12f; isAntiAlias = true }) }
        }

    /** Puts [count] pages into the gallery folder, registers the media store stand-in and grants what the screens ask for. */
    fun gallery(count: Int, word: String? = null): File {
        val dir = File(app.filesDir, "gallery").apply { mkdirs() }
        for (i in 0 until count) {
            File(dir, "page$i.jpg").outputStream().use { page(i, word = word).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }
        // The native graphics runtime looks up its JNI classes on its first file decode, which fails
        // on a worker thread (the gallery's, Luban's...): decode once here, on the main thread.
        BitmapFactory.decodeFile(File(dir, "page0.jpg").path)
        System.setProperty(MediaStoreProvider.SETTING, dir.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        return dir
    }

    /** Lets the main looper run for [ms] of both real and looper time (the app waits on IO threads and on delays). */
    fun idle(ms: Long = 0) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) idle(50)
        assertTrue(what, condition())
    }

    /** The Home tile "scan file" of the launcher, and the activity it starts. */
    fun openFromHome(): ScanFileActivity {
        val home = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        idle()
        val tags = home.findViewById<RecyclerView>(R.id.rv_tag)
        tags.measure(0, 0); tags.layout(0, 0, 1080, 1920)
        tags.getChildAt(0).findViewById<View>(R.id.item).performClick()
        idle()
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(ScanFileActivity::class.java, intent).setup().get().also { idle(300) }
    }

    fun nav(activity: ScanFileActivity): NavController = activity.findNavController(R.id.nav_host_fragment)

    fun click(activity: ScanFileActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(100)
    }

    /** In the open gallery, ticks the first [count] pictures; the number the gallery took. */
    fun tick(activity: ScanFileActivity, count: Int): Int {
        val grid = activity.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        waitFor("the gallery lists the pictures") { grid.childCount > 0 }
        for (i in 0 until count) {
            grid.getChildAt(i).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
            idle(100)
        }
        return (0 until grid.childCount).count { grid.getChildAt(it).findViewById<View>(com.luck.picture.lib.R.id.tvCheck).isSelected }
    }

    /** From take-photo: the album, [count] pictures ticked and taken, cut out and confirmed. */
    fun pickAndConfirm(activity: ScanFileActivity, count: Int) {
        click(activity, R.id.album)
        tick(activity, count)
        click(activity, com.luck.picture.lib.R.id.ps_complete_select)
        cutOutShows(activity, count)
        click(activity, R.id.confirm)
    }

    /** [pickAndConfirm], and on to the scan file screen. */
    fun pickAndCutOut(activity: ScanFileActivity, count: Int) {
        pickAndConfirm(activity, count)
        waitFor("the scan file screen opens") { nav(activity).currentDestination!!.id == R.id.scanFileFragment }
        idle(200)
    }

    /** Waits until the cut-out screen shows [count] pages, each with its picture loaded (a user confirms what they see). */
    fun cutOutShows(activity: ScanFileActivity, count: Int) = waitFor("the cut-out screen shows $count pages") {
        nav(activity).currentDestination!!.id == R.id.cut_out_fragment && pagerCount(activity) == count &&
            ((activity.findViewById<ViewGroup>(R.id.view_pager).getChildAt(0) as RecyclerView).adapter as AdapterCutOut)
                .views.let { views -> views.size == count && views.values.all { it.drawable != null } }
    }

    fun pagerCount(activity: ScanFileActivity): Int =
        (activity.findViewById<ViewGroup>(R.id.view_pager).getChildAt(0) as RecyclerView).adapter!!.itemCount

    fun pages(activity: ScanFileActivity): List<android.net.Uri> =
        ((activity.findViewById<ViewGroup>(R.id.view_pager).getChildAt(0) as RecyclerView).adapter as com.jalbero.identifyai.ui.adapter.AdapterScanFile).datas.map { it.uri }

    /** Taps save on the scan file screen and waits for the share dialog that follows; the records then saved. */
    fun save(activity: ScanFileActivity): List<ScanningResultEntity> {
        click(activity, R.id.save)
        waitFor("the share dialog opens after the save") { popup(activity, ShareDialog::class.java) != null }
        val module = RoomModule()
        return runBlocking { module.provideScanningDao(module.provideAppDataBase(app)).getEntitysByName("%", 0, 10) }
    }

    /** The popup of the given class over the activity, if one is shown. */
    fun <T : View> popup(activity: android.app.Activity, type: Class<T>): T? {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance(type).firstOrNull()
    }
}
