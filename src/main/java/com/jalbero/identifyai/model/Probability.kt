/*
 * Read-only record of average, minimum and variance values, compared by value.
 */
package com.jalbero.identifyai.model

data class Probability(
    val average: Double,
    val min: Double,
    val variance: Double
)
