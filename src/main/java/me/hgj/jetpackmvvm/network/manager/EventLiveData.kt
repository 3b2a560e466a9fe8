/*
 * Subclasses UnPeekLiveData with the same type parameter, adding no members.
 */
package me.hgj.jetpackmvvm.network.manager

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>()
