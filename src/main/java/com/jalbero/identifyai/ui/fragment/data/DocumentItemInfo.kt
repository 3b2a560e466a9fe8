/*
 * Holds one document entry; imagePaths, from and icon have no defaults and must be passed.
 */
package com.jalbero.identifyai.ui.fragment.data

data class DocumentItemInfo(
    var name: String = "",
    var imagePaths: List<String>,
    var c_time: Long = 0,
    val from: Int,
    var icon: String,
    var formJson: String = "",
    var number: Int = 0
)
