/*
 * Application subclass that publishes itself through instance and Ktx.app at start, requests the
 * OAID, works out the distribution channel and sets defaults for toast, cropping, list paging and
 * refresh libraries. It keeps the user in memory and mirrors changes to UserCacheUtils.
 * getUserInfo reloads from that cache while the in-memory user is neither logged in nor logged
 * out.
 */
package com.jalbero.identifyai

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.multidex.MultiDex

import com.bytedance.hume.readapk.HumeSDK
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.hjq.toast.Toaster
import com.jalbero.global.Ktx
import com.jalbero.jian.MiitHelper
import com.jalbero.jian.PackageUtils
import com.jalbero.jian.UserCacheUtils
import com.jalbero.jian.UserInfo
import com.jalbero.jian.VipInfo
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.HiltAndroidApp

import me.pqpo.smartcropperlib.SmartCropper

@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    /**
     * 是否支持 oaid
     */
    var isSupportOaid = false
    /**
     * Null until the MiitHelper callback in onCreate delivers a value, which may come after
     * onCreate returns.
     */
    var oAID: String? = null
        private set
    var vipInfos: List<VipInfo>? = null
    /**
     * Stays "market" only if the package lookup throws NameNotFoundException.
     */
    var channel: String? = "market"
        private set
    /**
     * 用户信息
     */
    private var mUserInfo: UserInfo = UserInfo()

    override fun onCreate() {
        super.onCreate()
        // Both assignments come first, so later setup code and appContext can reach the
        // application.
        instance = this
        Ktx.app = this

        val processName: String? = PackageUtils.getProcessName(this)
        MiitHelper {
            oAID = it
        }.getDeviceIds(this)
        try {
            val appInfo = packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            // Reads the channel from the manifest's application meta-data.
            channel = appInfo.metaData.getString("UMENG_CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val humeChannel: String = HumeSDK.getChannel(this)
        // A non-empty HumeSDK channel overrides the manifest one, e.g. manifest "market" plus Hume
        // "huawei" gives "huawei".
        if (!TextUtils.isEmpty(humeChannel)) {
            channel = humeChannel
        }
        Toaster.init(this)
        SmartCropper.buildImageDetector(this)
        BRV.modelId = 2
        // Paged lists count their first page as 1.
        PageRefreshLayout.startIndex = 1
        // Header and footer are built with the application context, not the context passed to the
        // creator.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            MaterialHeader(
                this@App
            )
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(this@App)
        }
    }

    @Synchronized
    fun getInstance(): App? {
        return instance
    }

    /**
     * Replaces the in-memory user and writes it to the cache immediately.
     */
    fun setUserInfo(mUserInfo: UserInfo) {
        this.mUserInfo = mUserInfo
        updateUserInfo()
    }

    fun cleanUserInfo() {
        // The logout flag keeps getUserInfo from reloading the cached user.
        mUserInfo = UserInfo().apply { isLogout = true }
        UserCacheUtils.cleanUserInfo(this)
    }

    fun updateUserInfo() {
        UserCacheUtils.saveUserInfo(this, mUserInfo)
    }

    /**
     * Returns a logged-out user as is. A user who is not logged in is replaced by the cached one,
     * and a logged-in user is returned from memory.
     */
    fun getUserInfo(): UserInfo {
        mUserInfo?.let {
            if (mUserInfo.isLogout) return mUserInfo
            if (!mUserInfo.isLogin) {
                mUserInfo = UserCacheUtils.getUserInfo(this)
            }
        } ?: let {
            mUserInfo = UserCacheUtils.getUserInfo(this)
        }
        return mUserInfo
    }

    fun isHuaweiChannel(): Boolean {
        // Checks "huawei" as a suffix of channel, so "huawei" matches but "huawei_pro" does not.
        return channel!!.endsWith("huawei")
    }

    /**
     * Calls getUserInfo twice, and either call may reload from cache.
     */
    val isVip: Boolean
        get() = getUserInfo().isLogin && getUserInfo().isVip

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate.
        MultiDex.install(this)
    }

    companion object {
        var instance: App? = null

        /**
         * JvmField exposes this as a plain static field to Java callers. It starts at 0.
         */
        @JvmField
        var webTime: Long = 0
    }
}
