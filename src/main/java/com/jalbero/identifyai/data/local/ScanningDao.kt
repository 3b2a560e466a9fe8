package com.jalbero.identifyai.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalbero.identifyai.data.entity.ScanningResultEntity

@Dao
interface ScanningDao {
    /**
     * REPLACE removes and reinserts a row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg entity:ScanningResultEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEntity(vararg entity:ScanningResultEntity)

    @Delete
    suspend fun deleteEntity(vararg entity:ScanningResultEntity)

    @Query("SELECT * FROM scanning ORDER BY title ASC")
    suspend fun getEntitys():List<ScanningResultEntity>

    /**
     * Exact title match; returns a list, so rows with the same title all come back.
     */
    @Query("SELECT * FROM scanning where title==:name")
    suspend fun getEntityByName(name:String):List<ScanningResultEntity>

    /**
     * Callers must put any % wildcards into title themselves; LIKE alone matches the whole value.
     * page is the row offset, size the number of rows.
     */
    @Query("SELECT * FROM scanning where title LIKE :title" + " LIMIT :size OFFSET :page")
    suspend fun getEntitysByName(title:String?=null,page:Int,size:Int):List<ScanningResultEntity>
}
