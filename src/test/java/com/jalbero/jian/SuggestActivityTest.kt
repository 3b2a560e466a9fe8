/*
 * Tests SuggestActivity's feedback form: the call button's dialog, the local length checks on
 * content and contact, and how the server's replies are handled. submit fills both fields, clicks
 * the submit view and idles once, so local refusals show at once while server replies need
 * Jian.waitUntil. An accepted entry is stored in BackendServer's FEEDBACK list as content and
 * contact joined by " | ".
 */
package com.jalbero.jian

import android.view.View
import android.widget.EditText
import com.jalbero.identifyai.AppTestRunner
import com.jallalix.qnscan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class SuggestActivityTest {
    private fun submit(suggest: SuggestActivity, content: String, contacts: String) {
        suggest.findViewById<EditText>(R.id.suggest_content).setText(content)
        suggest.findViewById<EditText>(R.id.suggest_number).setText(contacts)
        suggest.findViewById<View>(R.id.suggest_tv).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun shortFeedbackIsRefusedAndAValidOneReachesTheStandIn() {
        val suggest = Robolectric.buildActivity(SuggestActivity::class.java).setup().get()
        suggest.findViewById<View>(R.id.base_tv_call).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is CustomerServiceDialog)
        // Dismissed so later lookups of the latest dialog do not find it.
        ShadowDialog.getLatestDialog().dismiss()

        submit(suggest, "太慢", "13800138005")
        assertEquals(suggest.getString(R.string.suggest_size_min_error), Jian.lastToast())
        submit(suggest, "识别速度太慢了", "138")
        assertEquals(suggest.getString(R.string.suggest_connect_size_min_error), Jian.lastToast())

        submit(suggest, "识别速度太慢了", "13800138005")
        Jian.waitUntil("the stand-in's answer") { suggest.isFinishing }
        assertEquals("提交成功，感谢您的反馈", Jian.lastToast())
        // Shows the exact joined form the server stored for the accepted feedback.
        assertTrue(Jian.backend<List<String>>("FEEDBACK").contains("识别速度太慢了 | 13800138005"))
    }

    @Test
    fun feedbackTheStandInRefusesIsNotReportedAsSuccess() {
        val suggest = Robolectric.buildActivity(SuggestActivity::class.java).setup().get()
        // Content made only of spaces gets past the local checks here. The failure toast comes
        // from the server's reply, and the screen stays open.
        submit(suggest, "      ", "13800138005")
        Jian.waitUntil("the stand-in's answer") { Jian.lastToast() == "提交失败，请稍后重试" }
        assertFalse(suggest.isFinishing)
    }
}
