/*
 * Hilt module in the singleton component that supplies app-wide tracking dependencies: a list of
 * analytics providers built from the injected Firebase and Mixpanel providers, and one shared
 * Logger built from a default logger and a Crashlytics logger.
 */
package com.lorvelin.hr.core.tracking.di

import com.lorvelin.hr.core.tracking.CommonAnalyticsProvider
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.tracking.logging.loggers.CrashlyticsLogger
import com.lorvelin.hr.core.tracking.logging.loggers.DefaultLogger
import com.lorvelin.hr.core.tracking.providers.FirebaseAnalyticProvider
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreTrackingModule {
    /**
     * Unscoped, so Hilt builds a new list for each injection, with Firebase first and Mixpanel
     * second.
     */
    @Provides
    fun provideCommonAnalyticsProviders(
        firebaseAnalyticProvider: FirebaseAnalyticProvider,
        mixpanelAnalyticProvider: MixpanelAnalyticProvider
    ): List<CommonAnalyticsProvider> = listOf(firebaseAnalyticProvider, mixpanelAnalyticProvider)

    /**
     * Scoped to the singleton component, so every consumer shares one Logger.
     */
    @Singleton
    @Provides
    fun provideLogger() = Logger.createLogger {
        + DefaultLogger()
        + CrashlyticsLogger()
    }
}
