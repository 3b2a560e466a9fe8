/*
 * Provides Hilt with one Room database and its scanning DAO. The DAO provider takes the database
 * provider's result, so both share one database instance.
 */
package com.jalbero.identifyai.di

import android.app.Application
import androidx.room.Room
import com.jalbero.identifyai.data.local.AppDataBase
import com.jalbero.identifyai.data.local.ScanningDao
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RoomModule {

    @Provides
    @Singleton
    fun provideAppDataBase(app: Application): AppDataBase {
        return Room.databaseBuilder(
                app,
                AppDataBase::class.java,
                "sun.db"
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }

    @Provides
    @Singleton
    fun provideScanningDao(appDataBase: AppDataBase):ScanningDao{
        return appDataBase.scanningDao()
    }
    
}
