/*
 * Hilt module in the singleton component that supplies one shared FirebaseMessaging instance and
 * one app-wide CoroutineScope marked with ApplicationScope.
 */
package com.lorvelin.hr.core.di

import com.lorvelin.hr.core.app.ApplicationScope
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    @Provides
    @Singleton
    fun provideFirebaseInstanceId(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }

    @Singleton
    @Provides
    @ApplicationScope
    fun providesCoroutineScope(dispatcher: CoroutineContext): CoroutineScope {
        // SupervisorJob stops one failing child from cancelling the scope or its sibling
        // coroutines. The scope's dispatcher is the injected CoroutineContext.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }

}
