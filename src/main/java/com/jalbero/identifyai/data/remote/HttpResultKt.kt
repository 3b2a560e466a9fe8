/*
 * Runs the callback only when the HttpResult is the matching Success or Failure case, and does
 * nothing otherwise.
 */
@file:JvmName("HttpResultKt")

package com.jalbero.identifyai.data.remote

inline fun <T> HttpResult<T>.doSuccess(success:(T)->Unit){
    if(this is HttpResult.Success)
        success(this.value)
}
inline fun <T> HttpResult<T>.doFailure(failure:(String?)->Unit){
    if(this is HttpResult.Failure)
        failure(this.message)
}
