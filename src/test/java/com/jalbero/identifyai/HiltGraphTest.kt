/*
 * Checks under AppTestRunner that dependency injection and data binding both work in the app's
 * test setup.
 */
package com.jalbero.identifyai

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jalbero.identifyai.ui.activity.RecordActivity
import com.jallalix.qnscan.R
import com.jallalix.qnscan.databinding.ItemRecordBindingImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class HiltGraphTest {
    @Test
    fun hiltInjectsTheRepositoryIntoAViewModel() {
        // setup() takes the activity through create, start and resume, so its view model and
        // repository must already be in place.
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        assertNotNull(activity.mViewModel.repository)
    }

    @Test
    fun dataBindingFindsTheAppsMapper() {
        val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_record, null, false)
        // Inflating by layout id alone shows that the app's binding mapper maps item_record to
        // this class.
        assertTrue(binding is ItemRecordBindingImpl)
    }
}
