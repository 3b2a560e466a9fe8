package com.jalbero.ext

import android.util.Log

private const val TAG = "jalbero"

/**
 * Logs the receiver at error level under the one app tag.
 */
fun String.loge() {
    Log.e(TAG, this)
}
