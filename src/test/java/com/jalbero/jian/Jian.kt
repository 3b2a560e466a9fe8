package com.jalbero.jian

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallalix.qnscan.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** Helpers for the jian screens' tests: waiting for their background work, what the backend stand-in holds, logging in. */
internal object Jian {
    /** Idles the main looper until [condition] holds, for up to 20 s of background work. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The text of the last toast (ToastUtils shows it in its own view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A private store of the stand-in (the code it "sent by SMS", the feedback it got). */
    fun <T> backend(field: String): T {
        val f = BackendServer::class.java.getDeclaredField(field)
        f.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return f.get(null) as T
    }

    /** Lays a list out and clicks the view [id] of its row [position]. */
    fun clickRow(list: RecyclerView, position: Int, id: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Logs in on LoginActivity (started as MeFragment and VipActivity start it) with the code the stand-in sent. */
    fun logIn(phone: String, login: LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()) {
        login.findViewById<EditText>(R.id.login_phone_edt_phone).setText(phone)
        login.findViewById<View>(R.id.login_phone_tv_code).performClick()
        waitUntil("the SMS code") { backend<Map<String, String>>("SMS_CODES")[phone] != null }
        login.findViewById<EditText>(R.id.login_phone_edt_code).setText(backend<Map<String, String>>("SMS_CODES")[phone])
        login.findViewById<View>(R.id.login_phone_tv_login).performClick()
        waitUntil("the login") { login.isFinishing }
    }
}
