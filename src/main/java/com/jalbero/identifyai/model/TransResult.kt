/*
 * Read-only pair of a source string and its destination string.
 */
package com.jalbero.identifyai.model

data class TransResult(
    val dst: String,
    val src: String
)
