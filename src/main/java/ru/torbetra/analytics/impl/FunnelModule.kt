/*
 * Wires the funnel graph by binding the Mindbox and Appsflyer funnel interfaces to their
 * implementations and providing the HTTP clients, Retrofit APIs, Gson, preferences and
 * failed-event storage they need. Every provider except the preferences is a singleton within
 * FunnelComponent. The two Retrofit services use different clients: the events API extends this
 * module's timeout-tuned client with an auth interceptor, while the customer API uses the
 * factory's default client and a base URL taken from ServerConfig.
 */
package ru.torbetra.analytics.impl

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin
import ru.torbetra.analytics.api.funnel.MindboxFunnel
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao
import ru.torbetra.analytics.impl.funnel.appsflyer.AppsflyerFunnelTrackerPluginImpl
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper
import ru.torbetra.analytics.impl.funnel.common.db.FunnelFailedEventsDatabase
import ru.torbetra.analytics.impl.funnel.mindbox.MindboxFunnelImpl
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi
import ru.torbetra.analytics.impl.funnel.mindbox.data.network.interceptors.MindboxAuthInterceptor
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
internal interface FunnelModule {

    @Binds
    @Singleton
    fun bindMindboxFunnel(impl: MindboxFunnelImpl): MindboxFunnel

    @Binds
    @Singleton
    fun bindAppsflyerFunnelTrackerPlugin(impl: AppsflyerFunnelTrackerPluginImpl): AppsflyerFunnelTrackerPlugin

    companion object {
        const val MINDBOX_CUSTOMER_PREFERENCES = "MINDBOX_CUSTOMER_PREFERENCES"
        /**
         * A value in seconds, applied to the read, write and connect timeouts alike.
         */
        private const val CONNECTION_TIMEOUT = 30L

        @Provides
        @Singleton
        fun provideOkHttpClient(
            okHttpClientFactory: OkHttpClientFactory
        ): OkHttpClient {
            // The configuration lambda sets all three timeouts to 30 seconds on the builder.
            return okHttpClientFactory.create {
                readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            }
        }

        /**
         * newBuilder copies the shared client, so the auth interceptor is added only to this
         * service's client and not to the singleton OkHttpClient.
         */
        @Provides
        @Singleton
        fun provideMindboxEventsApi(
            okHttpClient: OkHttpClient,
            applicationInfoProvider: ApplicationInfoProvider,
        ): MindboxEventsApi =
            Retrofit.Builder()
                .baseUrl("https://api.mindbox.ru")
                .client(okHttpClient.newBuilder()
                    .addInterceptor(MindboxAuthInterceptor(applicationInfoProvider))
                    .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MindboxEventsApi::class.java)

        /**
         * Uses the factory's default client rather than the 30-second one. Because the API is a
         * singleton, the base URL is read from ServerConfig once, when it is first built.
         */
        @Provides
        @Singleton
        fun provideMindboxCustomerApi(
            okHttpClientFactory: OkHttpClientFactory,
            serverConfig: ServerConfig
        ): MindboxCustomerApi =
            Retrofit.Builder()
                .baseUrl(serverConfig.currentMindboxUrl)
                .client(okHttpClientFactory.defaultClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MindboxCustomerApi::class.java)

        /**
         * A single Gson instance is shared in the graph; FunnelFailedEventMapper consumes it.
         */
        @Provides
        @Singleton
        fun provideGson(): Gson {
            return Gson()
        }

        /**
         * Exposes the Application as Context for the preferences and database providers.
         */
        @Provides
        @Singleton
        fun provideContext(application: Application): Context {
            return application
        }

        /**
         * This provider is not scoped, so each injection calls getSharedPreferences again, always
         * with the same file name and private mode.
         */
        @Provides
        @Named(MINDBOX_CUSTOMER_PREFERENCES)
        fun providePreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                MINDBOX_CUSTOMER_PREFERENCES,
                Context.MODE_PRIVATE
            )
        }

        /**
         * The Room database is built inside this singleton provider, and only its DAO is exposed
         * to the graph.
         */
        @Provides
        @Singleton
        fun provideFunnelFailedEventsDao(context: Context): FunnelFailedEventsDao {
            return FunnelFailedEventsDatabase.build(context).funnelFailedEventsDao()
        }

        /**
         * Builds the mapper with the shared Gson instance from provideGson.
         */
        @Provides
        @Singleton
        fun provideFunnelFailedEventMapper(gson: Gson): FunnelFailedEventMapper {
            return FunnelFailedEventMapper(gson)
        }

    }

}
