/*
 * Checks AboutActivity's rows against BackendServer under AppTestRunner: the agreement and privacy
 * pages, the rights declaration, the update check and download, log-out and deregistering. Rows
 * are clicked through Jian.clickRow, which lays the list out first, and Jian.waitUntil covers
 * replies that arrive off the main thread. A guest sees 4 rows and a logged-in user 6, with rows 4
 * and 5 being log-out and deregister. The one test that swaps BackendServer.updateFile restores it
 * in finally.
 */
package com.jalbero.jian

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbero.identifyai.App
import com.jalbero.identifyai.AppTestRunner
import com.jallalix.qnscan.R
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

@RunWith(AppTestRunner::class)
class AboutActivityTest {
    /**
     * setup() runs the whole create-to-resume lifecycle.
     */
    private fun startAbout() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    private fun rows(about: AboutActivity) = about.findViewById<RecyclerView>(R.id.about_recycleview)

    @Test
    fun agreementAndPrivacyOpenTheServedPagesAndRightsOpensTheDeclaration() {
        val about = startAbout()
        assertEquals(4, rows(about).adapter!!.itemCount) // a guest has no log-out rows
        // Rows 0 and 1 each start WebViewActivity. Building that activity from the intent and
        // reading its WebView shadow's last loaded URL shows which page it opened.
        val urls = listOf(0, 1).map { position ->
            Jian.clickRow(rows(about), position, R.id.item_about_function_layout)
            val intent = shadowOf(about).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl
        }
        assertEquals(listOf(Constants.AGREEMENT_URL, Constants.PRIVACY_URL), urls)
        // Also fetches the agreement URL directly, so the page the WebView was pointed at exists
        // on the server.
        assertTrue(URL(Constants.AGREEMENT_URL).readText().contains("用户协议"))

        // Row 2 shows a dialog instead of starting an activity.
        Jian.clickRow(rows(about), 2, R.id.item_about_function_layout)
        assertTrue(ShadowDialog.getLatestDialog() is RightDeclarDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun checkUpdateDownloadsTheServedApkAndStopsAtInstall() {
        val about = startAbout()
        // The backend's base URL comes from a system property. The bytes read here are what the
        // downloaded APK must equal.
        val url = System.getProperty("qnscan.backend.url") + "/download/app.apk"
        val served = URL(url).readBytes()
        val app = RuntimeEnvironment.getApplication()
        // a broken earlier download of the same file is deleted and the download starts again
        File(app.filesDir, HASH.md5sum(url) + ".apk").writeText("broken")
        // Row 3 checks for an update, and the dialog appears only after the server answers.
        Jian.clickRow(rows(about), 3, R.id.item_about_function_layout)
        Jian.waitUntil("the update dialog") { ShadowDialog.getLatestDialog() is UpdataDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming in the dialog starts the download.
        dialog.findViewById<View>(R.id.updata_tv_do).performClick()

        var install: Intent? = null
        // The installer is started from the application context, so it is read from shadowOf(app)
        // rather than the activity.
        Jian.waitUntil("the installer") { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // Once the install intent is sent, the button's text changes.
        assertEquals("安装中", dialog.findViewById<TextView>(R.id.updata_tv_do).text.toString())

        assertEquals("files", install!!.data!!.pathSegments[0]) // the FileProvider's files-path
        // The URI's last segment is the file name under filesDir. Comparing it byte for byte with
        // the served file shows the earlier broken file was replaced.
        val apk = File(app.filesDir, install!!.data!!.lastPathSegment!!).readBytes()
        assertEquals(served.size, apk.size)
        assertArrayEquals(served, apk)
    }

    @Test
    fun theSameVersionSaysLatest() {
        val sameVersion = File.createTempFile("app-update", ".json")
        // version_code 1 is treated here as the installed version, so the check answers with a
        // toast and no update dialog.
        sameVersion.writeText("""{"version_code": 1, "version_name": "1.0", "content": "", "force": false, "apk_size": 1}""")
        BackendServer.updateFile = sameVersion
        try {
            val about = startAbout()
            Jian.clickRow(rows(about), 3, R.id.item_about_function_layout)
            Jian.waitUntil("the answer") { Jian.lastToast() == "已经是最新版" }
            assertFalse(ShadowDialog.getLatestDialog() is UpdataDialog)
        } finally {
            // Puts back the default update file, relative to the working directory, for later
            // tests.
            BackendServer.updateFile = File("stubs/server/app-update.json")
            sameVersion.delete()
        }
    }

    @Test
    fun logOutClearsTheUserAndTheMineHeaderShowsLoggedOut() {
        Jian.logIn("13800138006")
        // The Mine screen is opened first so its name view can be checked after logging out from
        // another activity.
        val main = MeFragmentTest.startMine()
        val name = main.findViewById<TextView>(R.id.me_tv_name)
        assertEquals("用户8006", name.text.toString())

        val about = startAbout()
        // Logged in, the list grows from 4 to 6 rows.
        assertEquals(6, rows(about).adapter!!.itemCount)
        // Row 4 is log-out, and its dialog's confirm button ends the session.
        Jian.clickRow(rows(about), 4, R.id.item_about_function_layout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_logout_tv_sure).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(about.isFinishing)
        assertFalse(App.instance!!.getUserInfo().isLogin)
        // The stored token is cleared to an empty string.
        assertEquals("", UserCacheUtils.getToken(about))
        assertEquals("点击登录", name.text.toString())
    }

    @Test
    fun deregisterEndsTheSessionOnTheStandInAndLogsOut() {
        Jian.logIn("13800138007")
        // The token is taken before deregistering so the server's SESSIONS map can be checked for
        // it afterwards.
        val token = App.instance!!.getUserInfo().token
        val about = startAbout()
        // Row 5 starts LogoutActivity, which is built from that intent so it runs as started.
        Jian.clickRow(rows(about), 5, R.id.item_about_function_layout)
        val intent = shadowOf(about).nextStartedActivity
        val logout = Robolectric.buildActivity(LogoutActivity::class.java, intent).setup().get()
        logout.findViewById<View>(R.id.logout_tv_confirm).performClick()
        Jian.waitUntil("the stand-in's answer") { ShadowDialog.getLatestDialog() is LogoutSuccessDialog }

        // Jian.backend reads the server's private static map by reflection.
        assertFalse(Jian.backend<Map<String, String>>("SESSIONS").containsKey(token))
        assertFalse(App.instance!!.getUserInfo().isLogin)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_logout_success_tv_sure).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(logout.isFinishing)
    }
}
