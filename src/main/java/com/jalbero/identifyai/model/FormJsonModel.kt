/*
 * Top-level form result that holds a form count and the list of Forms.
 */
package com.jalbero.identifyai.model

data class FormJsonModel(
    val form_num: Int,
    val forms: List<Form>
)
