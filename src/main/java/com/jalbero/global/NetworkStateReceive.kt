/*
 * Turns connectivity broadcasts into NetState values on NetworkStateManager's callback, skipping
 * the first broadcast after registration. It posts only when availability differs from the last
 * posted state or when nothing has been posted yet.
 */
package com.jalbero.global

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

class NetworkStateReceive : BroadcastReceiver() {

    /**
     * 第一次注册广播时其实已经表明了本机网络状态，所以可以不回调
     * 需要自动过滤
     */
    var isInit = true

    /**
     * Example: last posted NetState(true) and a broadcast with no network posts NetState(false). A
     * second such broadcast posts nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            //不为初始化的情况下，才需要进行回调
            if (!isInit) {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    val value = NetworkStateManager.instance.mNetworkStateCallback.value
                    // If no state has been posted yet, post the current one and skip the change
                    // check.
                    value?:let {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                        return
                    }
                    // Posting only on a change keeps observers from getting repeated identical
                    // states.
                    if (value.isSuccess) {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                    }
                } else {
                    val value = NetworkStateManager.instance.mNetworkStateCallback.value

                    value?:let {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                        return
                    }
                    if (!value.isSuccess) {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                    }
                }
            }
            // Cleared after the first connectivity broadcast whatever its content, so only that
            // first one is ignored.
            isInit = false
        }
    }
}
