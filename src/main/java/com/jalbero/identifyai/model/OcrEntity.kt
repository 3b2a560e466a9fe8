/*
 * Holds an OCR result: word and paragraph lists with their counts, and an error code defaulting to
 * zero.
 */
package com.jalbero.identifyai.model

data class OcrEntity(
    val direction: Int,
    val log_id: Long,
    val paragraphs_result: List<ParagraphsResult>,
    val paragraphs_result_num: Int,
    val words_result: List<WordsResult>,
    val words_result_num: Int,
    val error_code: Int = 0,
    val error_msg: String
)
