/*
 * Tests the Mine tab of MainActivity2 through startMine, which AboutActivityTest also uses. Covers
 * logging in from the header, where each of the five function rows leads, clearing the cache
 * folders, and the VIP renewal warning. Logged-in state is read back from App.instance's user info
 * and from UserCacheUtils' token.
 */
package com.jalbero.jian

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.App
import com.jalbero.identifyai.AppTestRunner
import com.jalbero.identifyai.ui.activity.MainActivity2
import com.jallalix.qnscan.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(AppTestRunner::class)
class MeFragmentTest {
    companion object {
        /** MainActivity2 on the Mine tab, as page_index 3 opens it. */
        fun startMine(): MainActivity2 {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity2::class.java).putExtra("page_index", 3)
            // Idling after setup lets the tab's fragment attach before its views are looked up.
            return Robolectric.buildActivity(MainActivity2::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
        }
    }

    @Test
    fun loggedOutUserLogsInWithTheStandInsCodeAndTheHeaderShowsTheUser() {
        val main = startMine()
        val name = main.findViewById<TextView>(R.id.me_tv_name)
        assertEquals("点击登录", name.text.toString())

        main.findViewById<android.view.View>(R.id.me_layout_login).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        // The login is built from the intent the header started, so it runs as the app starts it.
        Jian.logIn("13800138001", Robolectric.buildActivity(LoginActivity::class.java, started).setup().get())
        ShadowLooper.idleMainLooper()

        // The name is 用户 followed by the phone's last four digits: 13800138001 gives 8001.
        assertEquals("用户8001", name.text.toString())
        assertEquals(" 您当前未开通VIP会员", main.findViewById<TextView>(R.id.me_tv_hint).text.toString())
        val user = App.instance!!.getUserInfo()
        assertTrue(user.isLogin)
        assertEquals(user.token, UserCacheUtils.getToken(main))
        // the backend's clock came with the reply
        assertTrue(Math.abs(App.webTime - System.currentTimeMillis()) < 60_000)
    }

    @Test
    fun eachRowOpensItsOwnScreen() {
        val main = startMine()
        val rows = main.findViewById<RecyclerView>(R.id.me_recycleview)
        assertEquals(5, rows.adapter!!.itemCount)
        // Each row either starts an activity, recorded by simple class name, or shows a dialog.
        // The dialog is dismissed so the next row's dialog becomes the latest one.
        val opened = (0 until 5).map { position ->
            Jian.clickRow(rows, position, R.id.item_me_function_layout)
            shadowOf(main).nextStartedActivity?.component?.className?.substringAfterLast('.')
                ?: ShadowDialog.getLatestDialog().also { it.dismiss() }.javaClass.simpleName
        }
        assertEquals(listOf("VipActivity", "CustomerServiceDialog", "TipsDialog", "SuggestActivity", "AboutActivity"), opened)
    }

    @Test
    fun clearCacheEmptiesTheDownloadAndImageFolders() {
        // 1000 bytes in each of two folders is 2000 bytes. 2000 / 1024 = 1.953, shown as 1.95KB,
        // provided the folders hold nothing else.
        val files = listOf(ConstantPath.DOWNLOAD_PATH, ConstantPath.IMAGECACHE_PATH).map {
            File(it, "cached.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        }
        val main = startMine()
        val rows = main.findViewById<RecyclerView>(R.id.me_recycleview)
        fun shown() = rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.item_me_function_tv_value).text.toString()
        assertEquals("1.95KB", shown())
        Jian.clickRow(rows, 2, R.id.item_me_function_layout)
        // btn_right confirms the clearing.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_right).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(files.none { it.exists() })
        assertEquals("0B", shown())
    }

    @Test
    fun vipWithFewerThanTenDaysLeftSeesTheRenewalWarning() {
        App.webTime = System.currentTimeMillis()
        App.instance!!.setUserInfo(UserInfo().apply {
            isLogin = true; isVip = true; user_name = "用户0001"
            // The due time is five days and one hour after webTime, which the header shows as 5
            // days left.
            vipDueTime = DateUtils.parseLongTime(App.webTime + 5 * 86_400_000L + 3_600_000L)
        })
        val main = startMine()
        assertEquals(android.view.View.VISIBLE, main.findViewById<android.view.View>(R.id.home_layout_vip_warning).visibility)
        assertEquals("5", main.findViewById<TextView>(R.id.home_tv_vip_day).text.toString())
        assertEquals("立即续费", main.findViewById<TextView>(R.id.me_tv_vip_function).text.toString())
    }
}
