package com.jalbero.identifyai.model

/**
 * One vertex point in image pixels; Gson binds x and y by name.
 */
data class FinegrainedVertexesLocation(
    val x: Int,
    val y: Int
)
