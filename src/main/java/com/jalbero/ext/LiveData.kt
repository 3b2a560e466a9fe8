/*
 * Converts a Flow to LiveData through a SharedFlow running in its own scope, built from context
 * plus a SupervisorJob.
 */
package com.jalbero.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> Flow<T>.asSharedLiveData(context: CoroutineContext = EmptyCoroutineContext): LiveData<T> =
    shareIn(CoroutineScope(context + SupervisorJob()), SharingStarted.WhileSubscribed(replayExpirationMillis = 0L), 0)
        .asLiveData(context = context)
