/*
 * Wires the Weborama data layer. It binds the repository implementation to its interface and
 * builds four Retrofit services over one OkHttpClient. That client is created once per component
 * from the injected factory, so all four hosts share its timeouts and redirect policy. Each
 * service gets its own Retrofit instance with Gson conversion, through the private builder
 * extension at the end.
 */
package ru.torbetra.weborama.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.weborama.data.api.ConstUnoApi
import ru.torbetra.weborama.data.api.FcpeBeelineApi
import ru.torbetra.weborama.data.api.RedirectWeboramaApi
import ru.torbetra.weborama.data.api.WcmRuWeboramaApi
import ru.torbetra.weborama.data.repo.WeboramaStableIdRepo
import ru.torbetra.weborama.data.repo.WeboramaStableIdRepoImpl

@Module
internal interface WeboramaModule {

    /**
     * Anyone asking for WeboramaStableIdRepo receives the single WeboramaStableIdRepoImpl of this
     * component.
     */
    @Binds
    @Singleton
    public fun bindRepo(impl: WeboramaStableIdRepoImpl): WeboramaStableIdRepo

    /**
     * Provides methods live in the companion so that this interface module can hold concrete
     * providers next to the abstract Binds method.
     */
    companion object {
        @Provides
        @Singleton
        fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): okhttp3.OkHttpClient {
            // Connect, read and write timeouts are all 30 seconds, and redirects are followed
            // automatically; followSslRedirects also allows hops between HTTP and HTTPS.
            return okHttpClientFactory.create {
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
                followRedirects(true)
                followSslRedirects(true)
            }
        }

        /**
         * Base URLs carry no path, so the relative paths in each API interface resolve against the
         * host root.
         */
        @Provides
        @Singleton
        fun provideConstUnoApi(okHttpClient: OkHttpClient): ConstUnoApi {
            return Retrofit.Builder()
                .baseUrl("https://const.uno")
                .buildWithClientAndConverterFactory(okHttpClient)
                .create()
        }

        @Provides
        @Singleton
        fun provideFcpeBeelineApi(okHttpClient: OkHttpClient): FcpeBeelineApi {
            return Retrofit.Builder()
                .baseUrl("https://fcpe.beeline.ru")
                .buildWithClientAndConverterFactory(okHttpClient)
                .create()
        }

        @Provides
        @Singleton
        fun provideRedirectWeboramaApi(okHttpClient: OkHttpClient): RedirectWeboramaApi {
            return Retrofit.Builder()
                .baseUrl("https://redirect.frontend.weborama.fr")
                .buildWithClientAndConverterFactory(okHttpClient)
                .create()
        }

        @Provides
        @Singleton
        fun provideWcmRuWeboramaApi(okHttpClient: OkHttpClient): WcmRuWeboramaApi {
            return Retrofit.Builder()
                .baseUrl("https://wcm-ru.frontend.weborama.fr")
                .buildWithClientAndConverterFactory(okHttpClient)
                .create()
        }

        /**
         * Common tail of every builder above: it attaches the shared client and a new Gson
         * converter, then builds.
         */
        private fun Retrofit.Builder.buildWithClientAndConverterFactory(okHttpClient: OkHttpClient): Retrofit {
            return client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
