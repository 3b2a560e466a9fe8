/*
 * Shorthands that turn resource IDs into drawables, strings and colors, and color strings into
 * ints, through the utilcode helpers.
 */
package com.jalbero.ext

import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils

val Int.drawable: Drawable
    get() = ResourceUtils.getDrawable(this)

val Int.string: String
    get() = StringUtils.getString(this)

val Int.color: Int
    get() = ColorUtils.getColor(this)

fun String.parseColor(): Int = ColorUtils.string2Int(this)

/**
 * Parses colorStr like parseColor and sets the result as the view's background.
 */
fun View.parseBackgroundColor(colorStr: String) {
    setBackgroundColor(ColorUtils.string2Int(colorStr))
}
