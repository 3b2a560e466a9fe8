package com.jalbero.identifyai.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.jalbero.identifyai.data.entity.ScanningResultEntity
import com.jalbero.identifyai.di.RoomModule
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jalbero.identifyai.ui.fragment.takephoto.CutOutFragment
import com.jallalix.qnscan.R
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** What the tests of the text, translation and table shells share: pages, waiting, the screen shown. */
object ShellFlow {
    val bold = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 120f; typeface = Typeface.DEFAULT_BOLD }

    /** A white JPEG page drawn by [draw], saved in the cache as a file:// Uri. */
    fun page(activity: FragmentActivity, name: String, width: Int = 1000, height: Int = 400, draw: Canvas.() -> Unit = {}): Uri {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); draw() }
        val file = File(activity.cacheDir, "$name.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    fun words(activity: FragmentActivity, word: String) = page(activity, word) { drawText(word, 80f, 250f, bold) }

    /** Runs the main looper, its clock moving 100 ms a step, until [condition] holds (at most 60 s of real time). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    fun layout(activity: FragmentActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** The popups (XPopup stand-in) shown over the activity, newest last. */
    inline fun <reified T : BasePopupView> popups(activity: FragmentActivity): List<T> =
        (activity.window.decorView as ViewGroup).let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }.filterIsInstance<T>()

    /**
     * The pages taken or picked arrive in cut-out, as take-photo hands them on; then the user confirms,
     * after choosing the whole picture ("all_select") if [whole].
     */
    fun confirmCutOut(activity: FragmentActivity, viewModel: ScanFileViewModel, pages: List<Uri>, whole: Boolean = false) {
        viewModel.result.value = ArrayList(pages.map { CutOutInfo(it) })
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_take_photo_fragment_to_cut_out_fragment)
        ShadowLooper.idleMainLooper()
        val cutOut = current(activity) as CutOutFragment
        waitFor("the cut-out pages") { layout(activity); cutOut.adapter.views.size == pages.size && cutOut.adapter.views.values.all { it.drawable != null } }
        if (whole) {
            cutOut.requireView().findViewById<View>(R.id.all_select).performClick()
            waitFor("the whole pictures") { cutOut.adapter.datas.none { it.select } }
        }
        cutOut.requireView().findViewById<View>(R.id.confirm).performClick()
    }

    /** The latest toast's text; utilcode's ToastUtils puts it in a view of its own. */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast() ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    fun records(activity: FragmentActivity): List<ScanningResultEntity> = runBlocking {
        RoomModule().run { provideScanningDao(provideAppDataBase(activity.application)).getEntitys() }
    }
}
