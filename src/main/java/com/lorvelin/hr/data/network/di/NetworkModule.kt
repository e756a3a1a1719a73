/*
 * Wires the app's HTTP stack for Hilt. One OkHttpClient carries the telemetry, retry, error and
 * logging interceptors and feeds a shared Retrofit.Builder, from which each API service interface
 * gets its own Retrofit instance. The retrier is built first and reaches the user service through
 * a separate client that has no interceptors, so the calls it makes never pass back through
 * itself. The base URL is an injected String from the graph.
 */
package com.lorvelin.hr.data.network.di

import com.lorvelin.hr.core.app.ApiErrorObserver
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.data.network.common.interceptors.errors.HrErrorInterceptor
import com.lorvelin.hr.data.network.common.interceptors.opentelemetry.OpenTelemetryInterceptor
import com.lorvelin.hr.data.network.common.interceptors.retrier.HrRequestRetrier
import com.lorvelin.hr.data.network.services.dispatch.api.DispatchApiService
import com.lorvelin.hr.data.network.services.organization.api.OrganizationApiService
import com.lorvelin.hr.data.network.services.report.api.ReportApiService
import com.lorvelin.hr.data.network.services.timeoff.api.TimeOffApiService
import com.lorvelin.hr.data.network.services.user.api.UserApiService
import com.lorvelin.hr.data.network.services.user.api.UserBackendService
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.Reusable

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.instrumentation.okhttp.v3_0.OkHttpTelemetry

import javax.inject.Singleton

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Dates in request and response bodies are written and parsed with the full date-time
        // pattern, and a date string in any other shape fails to parse.
        return GsonBuilder()
            .setDateFormat(DateFormatType.FULL_DATE_TIME_FORMAT.dateFormat)
            .create()
    }

    @Provides
    @Reusable
    fun provideRetrier(
        userStorageManager: UserStorageManager,
        userStateObserver: UserStateObserver,
        url: String,
    ): HrRequestRetrier {
        // Calls the provider methods directly rather than through Hilt. This builds a bare client
        // with no interceptors, so this UserApiService is separate from the injected singleton and
        // its requests skip the retrier.
        val userApiService: UserApiService =
            provideUserApiService(provideRetrofitBuilder(createClient().build(), url))
        val userBackendService = UserBackendService(userApiService, userStorageManager)

        return HrRequestRetrier(
            userStorageManager = userStorageManager,
            userBackendService = userBackendService,
            userStateObserver = userStateObserver,
        )
    }

    @Provides
    @Reusable
    fun provideHrErrorInterceptor(
        apiErrorObserver: ApiErrorObserver,
    ): HrErrorInterceptor {
        return HrErrorInterceptor(apiErrorObserver)
    }

    @Singleton
    @Provides
    fun provideClient(
        retrier: HrRequestRetrier,
        errorInterceptor: HrErrorInterceptor,
        openTelemetryInterceptor: OpenTelemetryInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order added on the way out and in reverse on
        // the way back. Telemetry therefore spans the whole call, including any retries, and the
        // retrier sees a response only after the error interceptor has handled it.
        return createClient()
            .addInterceptor(openTelemetryInterceptor)
            .addInterceptor(retrier)
            .addInterceptor(errorInterceptor)
            .addInterceptor(HttpLoggingInterceptor())

            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder(client: OkHttpClient, url: String): Retrofit.Builder {
        // Calls provideGson directly, so it creates a new Gson with the same date format rather
        // than reusing the singleton.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
    }

    @Singleton
    @Provides
    fun provideUserApiService(retrofitBuilder: Retrofit.Builder): UserApiService {
        // Calling build() on the shared builder makes a new Retrofit per service, and every one of
        // them shares the same client, base URL and converter.
        return retrofitBuilder.build().create(UserApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideOrganizationApiService(retrofitBuilder: Retrofit.Builder): OrganizationApiService {
        return retrofitBuilder.build().create(OrganizationApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideTimeOffApiService(retrofitBuilder: Retrofit.Builder): TimeOffApiService {
        return retrofitBuilder.build().create(TimeOffApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideDispatchApiService(retrofitBuilder: Retrofit.Builder): DispatchApiService {
        return retrofitBuilder.build().create(DispatchApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideReportApiService(retrofitBuilder: Retrofit.Builder): ReportApiService {
        return retrofitBuilder.build().create(ReportApiService::class.java)
    }

    private fun createClient(): OkHttpClient.Builder {
        // Each call starts from a new OkHttpClient, so clients made here share no connection pool
        // or dispatcher with one another.
        return OkHttpClient().newBuilder()
    }

    fun createTracedClient(
        openTelemetry: OpenTelemetry,
    ): Call.Factory {
        // Wraps a plain client so that each call it creates is traced through the given
        // OpenTelemetry; none of this module's interceptors are on it.
        return OkHttpTelemetry.builder(openTelemetry).build()
            .newCallFactory(createClient().build())
    }

}
