/*
 * Nested data classes form a tree: the outer record carries a Result, Result holds eight
 * InfoResult categories, and each InfoResult has its own id, count and error fields plus a list of
 * ResultX entries scored by a Double.
 */
package com.jalbero.identifyai.model

import java.io.Serializable

data class IdentifyEntity(
    val log_id: Long,
    val result: Result,
    val error_code: Int = 0,
	val error_msg: String
) {

	data class Result(
		val advanced_general: InfoResult,
		val animal: InfoResult,
		val currency: InfoResult,
		val dishs: InfoResult,
        val ingredient: InfoResult,
		val landmark: InfoResult,
		val plant: InfoResult,
		val red_wine: InfoResult
	): Serializable

    data class InfoResult(
        val log_id: Long,
        val result: List<ResultX>,
        val result_num: Int,
        val error_code: Int,
        val error_msg: String
    )

	data class ResultX(
		val keyword: String,
		val root: String,
		val score: Double
	)
}
