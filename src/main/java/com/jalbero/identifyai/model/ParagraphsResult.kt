/*
 * Groups two vertex-location lists with a list of integer indexes; all fields are read-only.
 */
package com.jalbero.identifyai.model

data class ParagraphsResult(
    val finegrained_vertexes_location: List<FinegrainedVertexesLocation>,
    val min_finegrained_vertexes_location: List<MinFinegrainedVertexesLocation>,
    val words_result_idx: List<Int>
)
