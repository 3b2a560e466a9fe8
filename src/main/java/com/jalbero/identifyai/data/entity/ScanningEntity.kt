/*
 * Holds one scan's name, image paths, time and source; homePage defaults to the first image path.
 */
package com.jalbero.identifyai.data.entity

data class ScanningEntity(
    var id :Int = 0,
    var name : String,
    var imagePaths : List<String>,
    var c_time : Long,
    var from : Int,
    var homePage : String = imagePaths[0] ?: "",
    val formJson: String = "",
    val textContent: String = "",
)
