/*
 * Pairs four parameter names with the model's values, building a lookup map from them.
 */
package com.jalbero.identifyai.model

data class TranslationRequestBean(val params: TranslationModel) {
    val keys = mutableListOf<String>("from","to","q","termIds")
    fun map():Map<String, String> = keys.zip(mutableListOf<String>(params.from,params.to,params.q,params.termIds)).toHashSet().toMap()
}
