/*
 * Turns an image string into a request parameter map.
 */
package com.jalbero.identifyai.model

data class FromReqBean(val image: String) {
    val params = mutableListOf("image", "is_sync", "request_type")

    val values = mutableListOf(image, "true", "json")

    fun map(): Map<String, String> {
        // Zip pairs the entries by index, for example is_sync with true.
        return params.toList().zip(values).toMap()
    }
}
