package com.jalbero.global

import android.app.Application

/**
 * Holds the Application behind appContext. Nothing else sets it: App.onCreate must assign app
 * before the first appContext read.
 */
object Ktx {
    lateinit var app: Application
}
