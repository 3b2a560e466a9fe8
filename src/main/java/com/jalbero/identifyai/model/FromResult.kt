/*
 * Data class holding a result string and integer percent, plus a request id and return code and
 * message.
 */
package com.jalbero.identifyai.model

data class FromResult(

	val result_data: String,

	val percent: Int,

	val request_id: String,

	val ret_code: Int,

	val ret_msg: String
)
