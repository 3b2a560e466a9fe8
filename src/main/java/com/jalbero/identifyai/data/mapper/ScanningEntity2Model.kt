/*
 * Copies scanning records field by field between the Room entity and the app model. Only the names
 * of three fields change: title becomes name, images becomes imagePaths and content_num becomes
 * number.
 */
package com.jalbero.identifyai.data.mapper

import com.jalbero.identifyai.data.entity.ScanningResultEntity
import com.jalbero.identifyai.model.ScanningModel

class ScanningEntity2Model :Mapper<ScanningResultEntity, ScanningModel> {
    /**
     * Appends one entity per model in argument order to a mutable list, then returns a read-only
     * copy; a call with no arguments yields an empty list.
     */
    override fun modelMapEntity(vararg input: ScanningModel)= mutableListOf<ScanningResultEntity>().apply {
        input.forEach {
            // Every field is copied across, so a record that is mapped to an entity and back keeps
            // the same values.
            this.add(ScanningResultEntity(
               id=it.id,
                title = it.name,
                images = it.imagePaths,
                c_time = it.c_time,
                from = it.from,
                formJson = it.formJson,
                content_num = it.number,
                icon = it.icon,
                textContent = it.textContent))
        }
    }.toList()

    /**
     * Inverse of modelMapEntity; yields one model per entity in input order, as a read-only list.
     */
    override fun entityMapModel(vararg input: ScanningResultEntity)= mutableListOf<ScanningModel>().apply {
        input.forEach {
            this.add(ScanningModel(
                id = it.id,
                name = it.title,
                imagePaths = it.images,
                c_time = it.c_time,
                from = it.from,
                formJson = it.formJson,
                number = it.content_num,
                icon = it.icon,
                textContent = it.textContent
            ))
        }
    }.toList()
}
