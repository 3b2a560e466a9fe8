package com.jalbero.identifyai.data.entity

import java.io.Serializable

/**
 * code is the translation API's language code (e.g. "zh", "en"); name is the label shown.
 */
data class TranslateEntity(
    val code: String,
    val name: String
) : Serializable
