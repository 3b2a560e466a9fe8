package com.jalbero.ext

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jalbero.global.appContext

/**
 * Resolved through appContext, so Ktx.app must be set before the first call.
 */
fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(appContext, id)!!

/**
 * Same JVM signature as the top-level getDrawable, hence the JvmName.
 */
@JvmName("getDrawableOf")
fun @receiver:DrawableRes Int.getDrawable(): Drawable? = ContextCompat.getDrawable(appContext, this)
