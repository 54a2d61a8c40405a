/*
 * Dagger module that builds FaqApi through createRetrofit, resolving its faq/{product} path
 * against supportUrl and reusing the injected client.
 */
package ru.torbetra.support.core

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.provider.ServerTypeProvider

@Module
class NetworkFaqModule {

    /**
     * With no scope annotation, Dagger runs this for every injection, building a new Retrofit
     * proxy each time.
     */
    @Provides
    fun provideApi(okHttpClient: OkHttpClient, serverTypeProvider: ServerTypeProvider): FaqApi {
        return createRetrofit(okHttpClient, serverTypeProvider.supportUrl, FaqApi::class.java)
    }

}
