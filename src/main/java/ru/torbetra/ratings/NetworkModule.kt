/*
 * Builds the Retrofit review APIs for the ratings feature. One scoped OkHttpClient is made from
 * the shared factory and passed to both APIs. Each API then gets its own Retrofit instance, whose
 * base URL comes from ServerConfig.
 */
package ru.torbetra.ratings

import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.ratings.data.api.AviaReviewApi
import ru.torbetra.ratings.data.api.BusReviewApi

@Module
internal class NetworkModule {

    /**
     * The avia URL is read at the moment the API is provided. Later changes to ServerConfig do not
     * affect this component.
     */
    @Provides
    @RatingsScope
    fun provideAviaReviewApi(client: OkHttpClient, serverConfig: ServerConfig): AviaReviewApi =
        createRetrofit(client, serverConfig.currentAviaServerUrl).create(AviaReviewApi::class.java)

    @Provides
    @RatingsScope
    fun provideBusReviewApi(client: OkHttpClient, serverConfig: ServerConfig): BusReviewApi =
        createRetrofit(client, serverConfig.currentBusServerUrl).create(BusReviewApi::class.java)

    /**
     * Both APIs share this single client, so they also share its timeouts and its interceptor.
     */
    @Provides
    @RatingsScope
    fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient =
        okHttpClientFactory.defaultClient {
            // the OkHttpClient.Builder comes in as context receiver
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            withInstallIdHeaderInterceptor()
        }

    private companion object {

        /**
         * Measured in seconds, and used for both the read timeout and the connect timeout, so a
         * stalled call fails after 60 seconds.
         */
        private const val TIMEOUT = 60L

        /**
         * createWithScheduler subscribes every call on Schedulers.io(), so callers don't need
         * their own subscribeOn. Gson decodes the response bodies into the API's return types.
         */
        private fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
                )
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
    }
}
