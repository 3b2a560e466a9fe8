package me.hgj.jetpackmvvm.network.manager

/**
 * isSuccess is true when the network is available.
 */
class NetState(val isSuccess: Boolean)
