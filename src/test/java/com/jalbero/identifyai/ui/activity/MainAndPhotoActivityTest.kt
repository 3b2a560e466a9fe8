/*
 * Checks that MainActivity and PhotoActivity set their content through data binding, reading each
 * binding back from the first child of android.R.id.content.
 */
package com.jalbero.identifyai.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jallalix.qnscan.databinding.ActivityMainBinding
import com.jallalix.qnscan.databinding.ActivityPhotoBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainAndPhotoActivityTest {
    /**
     * Returns the inflated layout root, the view that DataBindingUtil.getBinding looks up.
     */
    private fun android.app.Activity.content(): View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun mainActivityBindsItsInjectedViewModel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // assertSame requires the very instance held as mViewModel, not just an equal one.
        assertSame(main.mViewModel, DataBindingUtil.getBinding<ActivityMainBinding>(main.content())!!.model)
    }

    @Test
    fun photoActivityShowsItsLayout() {
        val photo = Robolectric.buildActivity(PhotoActivity::class.java).setup().get()
        assertTrue(DataBindingUtil.getBinding<ActivityPhotoBinding>(photo.content()) is ActivityPhotoBinding)
    }
}
