package me.hgj.jetpackmvvm.network.manager

/**
 * One instance for the app; NetworkStateReceive posts each change of availability to
 * mNetworkStateCallback, which starts with no value.
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = EventLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
