/*
 * Response wrapper that carries a FromResult, a log id, and an error code and message.
 */
package com.jalbero.identifyai.model

data class FromModel(
    val result: FromResult,
    val log_id: String,
    val error_code: Int,
    val error_msg: String
)
