/*
 * Defines the Room table scanning, which holds one row per stored scan result, with its images,
 * icon, form JSON and text.
 */
package com.jalbero.identifyai.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "scanning")
data class ScanningResultEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var title : String,
    var images : List<String>,
    var c_time : Long,
    var from : Int,
    var icon: String,
    val formJson: String = "",
    val content_num : Int,
    val textContent: List<String> = emptyList(),
)
