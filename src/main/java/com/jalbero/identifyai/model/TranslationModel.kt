/*
 * Read-only record in which from defaults to "auto", while to and q have no defaults and must be
 * given.
 */
package com.jalbero.identifyai.model

data class TranslationModel (
    val from:String="auto",
    val to :String,
    val q: String,
    val termIds:String=""
)
