package com.lorvelin.hr.data.network.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UrlModule {

    @Provides
    @Singleton
    fun provideUrl(): String {
        // Retrofit rejects a base URL whose path does not end in "/". The setting hr.backend.url
        // points runs and tests at a backend on this machine.
        return System.getProperty("hr.backend.url") ?: "https://backend.example/"
    }
}
