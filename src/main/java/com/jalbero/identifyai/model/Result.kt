/*
 * Pairs from and to strings with a list of TransResult entries, all read-only.
 */
package com.jalbero.identifyai.model

data class Result(
    val from: String,
    val to: String,
    val trans_result: List<TransResult>
)
