package com.jalbero.identifyai

import server.AiServer
import server.BackendServer

/** Starts the stand-in servers (stubs/server) once per JVM on free loopback ports and points the app's settings at them. */
object Servers {
    private val started by lazy {
        System.setProperty("qnscan.ai.url", "http://127.0.0.1:${AiServer.start(0).address.port}/")
        System.setProperty("qnscan.backend.url", "http://127.0.0.1:${BackendServer.start(0).address.port}")
    }

    fun start() = started
}
