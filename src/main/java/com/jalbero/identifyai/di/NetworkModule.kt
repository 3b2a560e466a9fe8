/*
 * Provides the networking objects for Hilt's singleton component as a chain: the OkHttpClient
 * provider feeds provideRetrofit, which in turn builds the IdentifyService proxy that other
 * modules inject.
 */
package com.jalbero.identifyai.di

import com.jalbero.identifyai.data.remote.IdentifyService
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One client, Retrofit and service per component, so every request shares the same OkHttpClient
 * connection pool.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule{

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient{
        return OkHttpClient.Builder().build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The system property qnscan.ai.url overrides the default base URL; Retrofit rejects a
        // base URL whose path does not end in a slash, and Gson maps the JSON replies onto the
        // service's return types.
        val retrofit = Retrofit.Builder().client(okHttpClient)
                .baseUrl(System.getProperty("qnscan.ai.url", "https://aip.baidubce.com/")).addConverterFactory(
                        GsonConverterFactory.create()
                ).build()
        return retrofit
    }

    @Provides
    @Singleton
    fun provideIdentifyService(retrofit: Retrofit):IdentifyService{
        return retrofit.create(IdentifyService::class.java)
    }
}
