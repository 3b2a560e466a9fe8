/*
 * Holds one text result: the words string, its characters, location, vertex outlines at several
 * granularities and a probability.
 */
package com.jalbero.identifyai.model

data class WordsResult(
    val chars: List<Char>,
    val finegrained_vertexes_location: List<FinegrainedVertexesLocation>,
    val min_finegrained_vertexes_location: List<MinFinegrainedVertexesLocation>,
    val location: Location,
    val probability: Probability,
    val vertexes_location: List<VertexesLocation>,
    val words: String
)
