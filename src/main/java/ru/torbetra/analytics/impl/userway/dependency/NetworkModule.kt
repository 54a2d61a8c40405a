/*
 * Supplies the userway network graph: OkHttp-based request producer and consumer, the repository,
 * and one shared OkHttpClient. The client is built through the injected OkHttpClientFactory. It
 * adds an auth header interceptor that reads the Tutu ID access token from KeyValueStorage each
 * time the interceptor asks for it, then user-agent and user-uuid interceptors. Authorized
 * requests therefore depend on that storage key holding a non-empty value.
 */
package ru.torbetra.analytics.impl.userway.dependency

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage
import ru.torbetra.analytics.impl.userway.network.executor.OkHttpRequestConsumer
import ru.torbetra.analytics.impl.userway.network.executor.RequestConsumer
import ru.torbetra.analytics.impl.userway.network.request.builder.OkHttpRequestProducer
import ru.torbetra.analytics.impl.userway.network.request.builder.RequestProducer
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo
import ru.torbetra.analytics.impl.userway.repo.UserWayRepoImpl
import ru.torbetra.analytics.impl.userway.utils.error.AccessTokenNotReadyException
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
internal interface NetworkModule {

    @Binds
    @Singleton
    fun bindRequestProducer(impl: OkHttpRequestProducer): RequestProducer<Request>

    @Binds
    @Singleton
    fun bindRequestConsumer(impl: OkHttpRequestConsumer): RequestConsumer<Response>

    @Binds
    @Singleton
    fun bindUserWayRepo(impl: UserWayRepoImpl): UserWayRepo

    companion object {

        @Provides
        @Singleton
        fun provideOkHttpClient(
            okHttpClientFactory: OkHttpClientFactory,
            keyValueStorage: KeyValueStorage
        ): OkHttpClient {
            return okHttpClientFactory.create {
                withCustomAuthHeaderInterceptor(
                    AuthHeaderInterceptor(
                        getOldAuthTokenOrLoadItFast = { "" },
                        getTutuIdAccessTokenOrLoad = {
                            getLastStoredTutuIdAccessToken(keyValueStorage)
                        },
                        refreshTutuIdAccessToken = {
                            getLastStoredTutuIdAccessToken(keyValueStorage)
                        },
                    )
                )
                withUserAgentHeaderInterceptor()
                withUserUuidHeaderInterceptor()
            }
        }

        // An empty stored token counts as not ready yet.
        @Throws(AccessTokenNotReadyException::class)
        private fun getLastStoredTutuIdAccessToken(keyValueStorage: KeyValueStorage): String {
            // A missing key and a value that is present but empty both reach the
            // custom exception.
            return keyValueStorage.getString("last_actual_tutuid_access_token")
                ?.ifEmpty { null }
                ?: throw AccessTokenNotReadyException
        }

    }
}
