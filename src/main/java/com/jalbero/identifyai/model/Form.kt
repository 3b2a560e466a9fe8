/*
 * Groups a form's Child items into header, body and footer lists.
 */
package com.jalbero.identifyai.model

data class Form(
    val body: List<Child>,
    val footer: List<Child>,
    val header: List<Child>
)
