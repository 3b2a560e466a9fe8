package com.jalbero.identifyai.model

/**
 * A table cell's box from the table OCR reply. Gson binds by name.
 */
data class Rect(
    var height: Int,
    val left: Int,
    val top: Int,
    val width: Int
)
