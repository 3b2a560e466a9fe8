/*
 * Covers LoginActivity's checks on the phone and code fields. A 7-digit phone is refused locally
 * and no code is stored for it. A 2-digit code is refused locally. A six-digit code that the
 * server rejects keeps the screen open.
 */
package com.jalbero.jian

import android.view.View
import android.widget.EditText
import com.jalbero.identifyai.AppTestRunner
import com.jallalix.qnscan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class LoginActivityTest {
    @Test
    fun aShortPhoneOrCodeIsRefusedAndAWrongCodeKeepsTheScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.login_phone_edt_phone)
        val code = login.findViewById<EditText>(R.id.login_phone_edt_code)

        phone.setText("1380013")
        login.findViewById<View>(R.id.login_phone_tv_code).performClick()
        // The local checks answer on the main thread, so one idle is enough before reading the
        // toast.
        ShadowLooper.idleMainLooper()
        assertEquals(login.getString(R.string.phonenum_not_match), Jian.lastToast())
        // No code is stored for the short number, so the request never reached the server.
        assertEquals(null, Jian.backend<Map<String, String>>("SMS_CODES")["1380013"])

        phone.setText("13800138002")
        code.setText("12")
        login.findViewById<View>(R.id.login_phone_tv_login).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(login.getString(R.string.verify_code_not_match), Jian.lastToast())

        code.setText("000000")
        login.findViewById<View>(R.id.login_phone_tv_login).performClick()
        // A rejected code needs the server's reply, so this waits for its toast and then checks
        // that the activity did not finish.
        Jian.waitUntil("the stand-in's answer") { Jian.lastToast() == "验证码错误" }
        assertFalse(login.isFinishing)
    }
}
