/*
 * Holds one char string together with its Location; neither is nullable.
 */
package com.jalbero.identifyai.model

data class Char(
    val char: String,
    val location: Location
)
