/*
 * Launches a coroutine that waits timeMillis, then runs block; cancelling the returned Job before
 * then skips block.
 */
package com.jalbero.daydaybrush.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.doDelayed(timeMillis: Long, block: suspend () -> Unit): Job {
    return launch {
        delay(timeMillis)
        block()
    }
}
