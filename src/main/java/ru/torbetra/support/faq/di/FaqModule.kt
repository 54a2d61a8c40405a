/*
 * Builds the FAQ network stack for a screen. A Retrofit instance uses the shared OkHttp client and
 * the support URL from ServerTypeProvider, with RxJava2 call adapting and Gson parsing.
 * FaqRepoImpl is bound as FaqRepo. Both are ScreenScope, so one component reuses a single API and
 * repository.
 */
package ru.torbetra.support.faq.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.support.core.FaqApi
import ru.torbetra.support.faq.data.FaqRepo
import ru.torbetra.support.faq.data.FaqRepoImpl

@Module
internal interface FaqModule {

    /**
     * Provides methods live in a companion because the module itself is an interface holding the
     * abstract Binds method.
     */
    companion object {
        @Provides
        @ScreenScope
        fun provideApi(
            okHttpClient: OkHttpClient,
            serverTypeProvider: ServerTypeProvider
        ): FaqApi {
            return createRetrofit(
                okHttpClient,
                serverTypeProvider.supportUrl,
                FaqApi::class.java
            )
        }

        private fun <T> createRetrofit(
            client: OkHttpClient,
            baseUrl: String,
            apiClass: Class<T>
        ): T {
            // Retrofit rejects a base URL whose path does not end in a slash, so the URL from
            // supportUrl must follow that rule or build throws.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            return retrofit.create(apiClass)
        }
    }

    @Binds
    @ScreenScope
    fun provideRepo(impl: FaqRepoImpl): FaqRepo

}
