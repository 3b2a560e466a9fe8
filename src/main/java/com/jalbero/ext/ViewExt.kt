package com.jalbero.ext

import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View

/**
 * Each view keeps its own last click time, so clicks on this view within interval ms of the last
 * accepted one are dropped, while other views stay clickable.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && currentTime - lastClickTime < interval) return@setOnClickListener
        lastClickTime = currentTime
        action(it)
    }
}

/**
 * Radii are in px, in the order top-left, top-right, bottom-right, bottom-left. Replaces the
 * background.
 */
fun View.setRounds(color: Int, r1: Float, r2: Float, r3: Float, r4: Float) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadii = floatArrayOf(r1, r1, r2, r2, r3, r3, r4, r4)
    }
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
