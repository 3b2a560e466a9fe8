package com.jalbero.identifyai

import server.AiServer
import server.BackendServer

/** Starts the stand-in servers (stubs/server) once per JVM and points the app's settings at them. */
object Servers {
    const val AI_PORT = 18080
    const val BACKEND_PORT = 18081

    private val started by lazy {
        AiServer.start(AI_PORT)
        BackendServer.start(BACKEND_PORT)
        System.setProperty("qnscan.ai.url", "http://127.0.0.1:$AI_PORT/")
        System.setProperty("qnscan.backend.url", "http://127.0.0.1:$BACKEND_PORT")
    }

    fun start() = started
}
