/*
 * Pairs a log id and a Result with an error_code that defaults to 0 and an error_msg.
 */
package com.jalbero.identifyai.model

data class TranslationEntity(
    val log_id: Long,
    val result: Result,
    val error_code:Int=0,
    val error_msg: String
)
