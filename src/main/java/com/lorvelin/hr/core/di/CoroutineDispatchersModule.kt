/*
 * Binds ICoroutineContextProvider to CoroutineContextProvider. This binding has no scope
 * annotation, so each injection gets a new provider, and each provider wraps the standard
 * dispatchers.
 */
package com.lorvelin.hr.core.di

import com.lorvelin.hr.core.coroutines.CoroutineContextProvider
import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatchersModule {

    @Provides
    fun provideCoroutineContextProvider(): ICoroutineContextProvider {
        return CoroutineContextProvider()
    }
}
