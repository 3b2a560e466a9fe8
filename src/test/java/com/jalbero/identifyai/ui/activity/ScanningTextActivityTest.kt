package com.jalbero.identifyai.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbero.identifyai.Servers
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo
import com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextFragmentUpgrade
import com.jallalix.qnscan.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanningTextActivityTest {
    companion object {
        init {
            Servers.start()
        }
    }

    private fun page(activity: ScanningTextActivity, vararg words: String): Uri {
        val bitmap = Bitmap.createBitmap(1000, 250 * words.size + 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 140f; typeface = Typeface.DEFAULT_BOLD }
        words.forEachIndexed { i, w -> canvas.drawText(w, 80f, 220f + 250f * i, paint) }
        val file = File(activity.cacheDir, "page_${words.joinToString("_")}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    private fun current(activity: ScanningTextActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun layout(activity: ScanningTextActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    @Test
    fun twoPagesComeBackAsTheirWordsInOrder() {
        val activity = Robolectric.buildActivity(ScanningTextActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val pages = arrayListOf(CutOutInfo(page(activity, "HELLO")), CutOutInfo(page(activity, "WORLD")))
        activity.mViewModel1.result.value = pages
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_take_photo_fragment_to_cut_out_fragment)
        ShadowLooper.idleMainLooper()
        val cutOut = current(activity) as com.jalbero.identifyai.ui.fragment.takephoto.CutOutFragment
        waitFor("cut-out pages") { layout(activity); cutOut.adapter.views.size == 2 }
        activity.findViewById<View>(R.id.confirm).performClick()
        waitFor("extracted text") { current(activity) is ExtractTextFragmentUpgrade }
        val texts = (current(activity) as ExtractTextFragmentUpgrade).data.map { it.text.value!!.trim() }
        assertEquals(listOf("HELLO", "WORLD"), texts)
    }
}
