/*
 * Provides the A/B module's storage and networking. The Prod and Debug qualifiers choose between
 * two memory caches and between two DAOs backed by separate database files. A preferences
 * DataStore backs the settings. A Retrofit AbApi runs on an OkHttp client that takes its timeouts
 * and retry count from config and adds auth and telemetry interceptors.
 */
package ru.torbetra.ab.impl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.ab.impl.data.AbCampaignsMemoryCache
import ru.torbetra.ab.impl.data.AbCampaignsMemoryCacheImpl
import ru.torbetra.ab.impl.data.DebugAbCampaignsMemoryCache
import ru.torbetra.ab.impl.data.api.AbApi
import ru.torbetra.ab.impl.data.db.AbCampaignsDao
import ru.torbetra.ab.impl.data.db.AbCampaignsDatabase
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
internal object AbModule {

    /**
     * The preferencesDataStore delegate creates the DataStore on first access and returns the same
     * instance afterwards, which matters because DataStore forbids two active instances on one
     * file.
     */
    private val Context.abSettingsDataSource: DataStore<Preferences> by preferencesDataStore(name = "data_source_ab_settings")

    /**
     * Debug and prod campaigns use separate database files, so debug data is kept apart from
     * production data.
     */
    private const val AB_DEBUG_DATABASE_NAME = "debug_ab_campaigns_db"
    private const val AB_PROD_DATABASE_NAME = "ab_campaigns_db"

    /**
     * Both caches are returned without construction, so they are Kotlin objects; the Prod or Debug
     * qualifier decides which one a consumer receives.
     */
    @Provides
    @Singleton
    @Prod
    fun providesProdAbMemoryCache(): AbCampaignsMemoryCache = AbCampaignsMemoryCacheImpl

    @Provides
    @Singleton
    @Debug
    fun providesDebugAbMemoryCache(): AbCampaignsMemoryCache = DebugAbCampaignsMemoryCache

    @Provides
    @Singleton
    fun providePreferencesDataSource(context: Context): PreferencesDataSource =
        PreferencesDataSourceImpl(context.abSettingsDataSource)

    @Provides
    @Singleton
    @Debug
    fun provideDebugDao(context: Context): AbCampaignsDao {
        return AbCampaignsDatabase.Builder.build(context, AB_DEBUG_DATABASE_NAME).abCampaignsDao()
    }

    @Provides
    @Singleton
    @Prod
    fun provideProdDao(context: Context): AbCampaignsDao {
        return AbCampaignsDatabase.Builder.build(context, AB_PROD_DATABASE_NAME).abCampaignsDao()
    }

    /**
     * Retrofit requires a base URL that ends in a slash, so appending abtesting/ to the analytics
     * URL makes AbApi paths resolve under that segment; for example, an analytics root of x/
     * becomes x/abtesting/.
     */
    @Provides
    @Singleton
    fun provideAbApi(okHttpClient: OkHttpClient, serverConfig: ServerConfig): AbApi =
        Retrofit
            .Builder()
            .baseUrl(serverConfig.currentAnalyticsUrl + "abtesting/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AbApi::class.java)

    /**
     * configStorage.get() is called inside the builder lambda, so the timeouts and retry count
     * reflect the config at the moment the client is built.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        configStorage: ConfigStorage,
        authHeaderInterceptor: AuthHeaderInterceptor,
        okHttpClientFactory: OkHttpClientFactory
    ) = okHttpClientFactory.defaultClient {
            val config = configStorage.get()
            with(config.abCampaings) {
                callTimeout(requestCallTimeout.toMillis(), TimeUnit.MILLISECONDS)
                connectTimeout(requestConnectTimeout.toMillis(), TimeUnit.MILLISECONDS)
                readTimeout(requestReadTimeout.toMillis(), TimeUnit.MILLISECONDS)
                writeTimeout(requestWriteTimeout.toMillis(), TimeUnit.MILLISECONDS)

                withRetryInterceptor(requestRetryCount)
            }

            // The auth header and telemetry interceptors are added to the same builder after the
            // retry interceptor.
            withCustomAuthHeaderInterceptor(authHeaderInterceptor)
            withHttpMetricsTelemetryInterceptor()
    }

    @Provides
    @Singleton
    fun provideAbAuthHeaderInterceptor(authService: AuthService): AuthHeaderInterceptor {
        // The token providers are passed as method references, so AuthService supplies a token
        // each time the interceptor calls one, rather than a value fixed at construction.
        return AuthHeaderInterceptor(
            getOldAuthTokenOrLoadItFast = authService::getLegacyAuthToken,
            getTutuIdAccessTokenOrLoad = authService::getTutuIdAccessTokenSync,
            refreshTutuIdAccessToken = authService::getTutuIdAccessTokenSync
        )
    }

    /**
     * This binding has no scope, so each injection gets a new object, and isDebug re-evaluates the
     * build type on every read.
     */
    @Provides
    fun provideDebugBuildProvider(): DebugBuildProvider {
        return object : DebugBuildProvider {
            override val isDebug: Boolean
                get() = BUILD_TYPE.isDebug
        }
    }

}
