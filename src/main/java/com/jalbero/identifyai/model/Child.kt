/*
 * One parsed item: its word, a Rect, and lists of row and column ints.
 */
package com.jalbero.identifyai.model

data class Child(
    val column: List<Int>,
    val rect: Rect,
    val row: List<Int>,
    val word: String
)
