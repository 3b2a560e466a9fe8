/*
 * Publishes whether the app is in the foreground as observable state, switching on start and stop
 * lifecycle events once this object is registered as an observer.
 */
package com.jalbero.global

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object KtxAppLifeObserver : LifecycleObserver {
    /**
     * 唯一标识app是否活跃
     */
    var isForeground = BooleanLiveData()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        isForeground.value = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        isForeground.value = false
    }

}
