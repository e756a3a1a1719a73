package com.lorvelin.hr.data.network.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object UrlModule {

    @Provides
    @Singleton
    fun provideUrl(): String {
        // Retrofit rejects a base URL whose path does not end in "/".
        return "https://backend.example/"
    }
}
