/*
 * Gives Hilt one app-wide Repository, built from the injected remote service and local database,
 * so every consumer shares the same instance.
 */
package com.jalbero.identifyai.di

import com.jalbero.identifyai.data.IdentifyAiFactory
import com.jalbero.identifyai.data.local.AppDataBase
import com.jalbero.identifyai.data.remote.IdentifyService
import com.jalbero.identifyai.data.repository.Repository
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    @Singleton
    fun provideIdentifyRepository(
            api: IdentifyService,
            db: AppDataBase
    ): Repository {
        // Hilt runs this once per application component, and the factory decides how the two
        // sources combine.
        return IdentifyAiFactory.makeIdentifyFactory(api, db)
    }
}
