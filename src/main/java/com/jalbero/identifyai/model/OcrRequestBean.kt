/*
 * Holds OCR request options as strings with defaults, and copies them into a string map keyed by
 * the same names.
 */
package com.jalbero.identifyai.model

data class OcrRequestBean(
    val image: String = "",
    val language_type: String = "auto_detect",
    val detect_direction: String = "true",
    val paragraph: String = "true",
    val probability: String = "true",
    val eng_granularity: String = "letter",
    val recognize_granularity: String = "small",
    val vertexes_location: String = "true",

    ) {
    /**
     * The map is built once at construction from the constructor values, and it includes all eight
     * fields.
     */
    val params = hashMapOf(
        "image" to image,
        "language_type" to language_type,
        "eng_granularity" to eng_granularity,
        "recognize_granularity" to recognize_granularity,
        "detect_direction" to detect_direction,
        "vertexes_location" to vertexes_location,
        "paragraph" to paragraph,
        "probability" to probability,
    )
}
