/*
 * Drives the VIP purchase screen under Robolectric against the test backend, from the guest view
 * to an unpaid and a paid WeChat order. A paying test logs in, starts the activity, calls
 * payWithWeChat and only then weChatAnswers, because the response needs the WX_PAY_RESULT receiver
 * that placing the order registers. WeChat's reply arrives through WXPayEntryActivity, and the
 * outcome is read from the toast, the latest dialog, the user info and the back button.
 */
package com.jalbero.jian

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalbero.identifyai.App
import com.jalbero.identifyai.AppTestRunner
import com.jallalix.qnscan.R
import com.jallalix.qnscan.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

@RunWith(AppTestRunner::class)
class VipActivityTest {
    private fun startVip() = Robolectric.buildActivity(VipActivity::class.java).setup().get()

    /** Opens the pay dialog, tries Alipay (not installed here), then pays with WeChat; returns once WeChat was asked to pay. */
    private fun payWithWeChat(vip: VipActivity) {
        val app = RuntimeEnvironment.getApplication()
        // Registers a package named com.tencent.mm in the shadow package manager; no Alipay
        // package is installed, so only the Alipay attempt is expected to fail.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("0123")) })
        // Plans load asynchronously, and the open button is clicked only once at least one plan
        // row exists.
        Jian.waitUntil("the plans") { vip.findViewById<RecyclerView>(R.id.vip_recycleview_pay).adapter!!.itemCount > 0 }
        vip.findViewById<View>(R.id.vip_tv_open).performClick()
        val pay = ShadowDialog.getLatestDialog() as PayDialog
        pay.findViewById<View>(R.id.pay_img_alipay).performClick()
        pay.findViewById<View>(R.id.pay_tv_pay).performClick()
        assertEquals("支付宝未安装", Jian.lastToast())

        // The dialog from the first click is reused, so this relies on the activity showing the
        // same PayDialog again.
        vip.findViewById<View>(R.id.vip_tv_open).performClick()
        pay.findViewById<View>(R.id.pay_img_wchat).performClick()
        pay.findViewById<View>(R.id.pay_tv_pay).performClick()
        // The order counts as placed once a receiver for WX_PAY_RESULT is registered; an answer
        // sent earlier would have no listener.
        Jian.waitUntil("the order") { shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction("WX_PAY_RESULT") } }
    }

    /** WeChat's part: it answers the payment through the app's WXPayEntryActivity. */
    private fun weChatAnswers(errCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        // PayResp.toBundle writes errCode into the bundle; 0 is WeChat's success code.
        val bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
            this.bundle = bundle
        })
        // Drains started activities until the entry activity's intent; if none is found, first()
        // throws and the test fails.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == WXPayEntryActivity::class.java.name }
        // Building with the intent runs onCreate, and the activity must finish itself after
        // handling the response.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun aGuestSeesTheRightsAndTheStandInsPlansAndOpenAsksForLogin() {
        val vip = startVip()
        val plans = vip.findViewById<RecyclerView>(R.id.vip_recycleview_pay)
        Jian.waitUntil("the plans") { plans.adapter!!.itemCount == 3 }
        // No layout pass has run yet, so measuring and laying out at 1080 by 2000 creates the rows
        // that findViewHolderForAdapterPosition needs.
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        plans.layout(0, 0, 1080, 2000)
        val names = (0 until 3).map { plans.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_value_tv_name).text.toString() }
        assertEquals(listOf("年度会员", "季度会员", "月度会员"), names)
        val adapter = plans.adapter as VipValueAdapter
        adapter.data[2].name = null // a plan sent without a name still binds, with the yearly price line
        val row = plans.findViewHolderForAdapterPosition(2) as BaseViewHolder
        // Rebinding by hand runs the adapter's bind for row 2 with the null name.
        adapter.onBindViewHolder(row, 2)
        assertEquals("原价30.00元/年", row.itemView.findViewById<TextView>(R.id.item_value_tv_month_value).text.toString())
        assertEquals(3, App.instance!!.vipInfos!!.size)
        assertEquals(vip.resources.getStringArray(R.array.vip_rights).size, vip.findViewById<RecyclerView>(R.id.vip_recycleview_function).adapter!!.itemCount)

        vip.findViewById<View>(R.id.vip_tv_open).performClick()
        // A guest is not logged in, so open sends them to LoginActivity instead of the pay dialog.
        assertEquals(LoginActivity::class.java.name, shadowOf(vip).nextStartedActivity.component!!.className)
    }

    @Test
    fun buyingAnswersUnpaidAndTheUserStaysNonVip() {
        Jian.logIn("13800138003")
        val vip = startVip()
        payWithWeChat(vip)
        weChatAnswers(0)
        // A success code from WeChat is not enough: the app checks the order, which the backend
        // reports unpaid.
        Jian.waitUntil("the order check") { Jian.lastToast() == "订单未支付" }
        assertFalse(App.instance!!.getUserInfo().isVip)
        assertFalse(ShadowDialog.getLatestDialog() is VipSuccessDialog)

        // For a non-VIP user, back shows the quit dialog and keeps the activity open; a paid
        // user's back finishes it.
        vip.findViewById<View>(R.id.base_img_back).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is VipQuitDialog && ShadowDialog.getLatestDialog().isShowing)
        assertFalse(vip.isFinishing)
    }

    @Test
    fun aPaidOrderShowsSuccessAndMakesTheUserVip() {
        // BackendServer.paid is static and shared by all tests, so the finally block resets it
        // even when an assertion fails.
        BackendServer.paid = true
        try {
            Jian.logIn("13800138004")
            // The Mine screen is started first so the test can see its header change after the
            // purchase.
            val mine = MeFragmentTest.startMine()
            val vip = startVip()
            payWithWeChat(vip)
            weChatAnswers(0)
            Jian.waitUntil("the success dialog") { ShadowDialog.getLatestDialog() is VipSuccessDialog }
            Jian.waitUntil("the user info") { App.instance!!.getUserInfo().isVip }
            Jian.waitUntil("the Mine header") { mine.findViewById<TextView>(R.id.me_tv_hint).text.startsWith("会员有效期") }

            vip.findViewById<View>(R.id.base_img_back).performClick()
            assertTrue(vip.isFinishing)
        } finally {
            BackendServer.paid = false
        }
    }
}
