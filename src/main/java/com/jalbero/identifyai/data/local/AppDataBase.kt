/*
 * Room database at schema version 1 holding ScanningResultEntity rows; list fields pass through
 * LocalTypeConverter, queries through scanningDao.
 */
package com.jalbero.identifyai.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalbero.identifyai.data.entity.ScanningResultEntity

@Database(entities = [ScanningResultEntity::class], version = 1)
@TypeConverters(LocalTypeConverter::class)
abstract class AppDataBase:RoomDatabase(){
    abstract fun scanningDao():ScanningDao
}
