/*
 * Exposes the application object as a top-level value that is read lazily from Ktx.app.
 */
package com.jalbero.global

import android.app.Application

/**
 * The first read caches Ktx.app, so App.onCreate must set Ktx.app before anything touches
 * appContext.
 */
val appContext: Application by lazy { Ktx.app }
