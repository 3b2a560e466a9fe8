/*
 * Outcome of a network call: either a value or a failure message that may be null.
 */
package com.jalbero.identifyai.data.remote

sealed class  HttpResult<out T> {
    data class Success<out T>(val value: T): HttpResult<T>()
    data class Failure<out T>(val message: String?): HttpResult<T>()
}
