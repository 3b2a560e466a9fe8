/*
 * Starts MainActivity2 under the app's own test runner with a page_index extra. The tests check
 * the launcher tiles and the bottom-navigation tab chosen by that index.
 */
package com.jalbero.identifyai.ui.activity

import android.content.Intent
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.jallalix.qnscan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.jalbero.identifyai.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class MainActivity2Test {
    private fun start(pageIndex: Int = 0): MainActivity2 {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity2::class.java).putExtra("page_index", pageIndex)
        return Robolectric.buildActivity(MainActivity2::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun launcherOpensOnHomeWithFiveTilesAndATileOpensItsActivity() {
        val activity = start()
        val tags = activity.findViewById<RecyclerView>(R.id.rv_tag)
        assertEquals(5, tags.adapter!!.itemCount)
        // Measuring and laying out at 1080x1920 attaches the rows, so getChildAt(0) has a view to
        // tap.
        tags.measure(0, 0); tags.layout(0, 0, 1080, 1920)
        tags.getChildAt(0).findViewById<android.view.View>(R.id.item).performClick()
        ShadowLooper.idleMainLooper()
        // The first tile opens ScanFileActivity through a plain startActivity.
        assertEquals(ScanFileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pageIndexOneOpensTheDocumentsTab() {
        val activity = start(1)
        val navController = activity.findNavController(R.id.nav_host_fragment_activity_main2)
        // Index 1 must land on DocumentFragment and also select the matching navigation item.
        assertEquals(R.id.DocumentFragment, navController.currentDestination!!.id)
        assertEquals(R.id.navigation_document, activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId)
    }
}
