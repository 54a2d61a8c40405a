/*
 * Network wiring for suggest data: Dagger supplies an installation token proxy built over the
 * injected OkHttp client, while the companion builds Retrofit instances by hand for callers that
 * pass their own base URL and flag.
 */
package ru.torbetra.suggest.data

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.network.api.token.InstallationTokenProxyFactory

@Module
class SuggestDataModule {

    @Provides
    fun provideInstallationTokenProxy(
        client: OkHttpClient,
        proxyFactory: InstallationTokenProxyFactory,
    ): InstallationTokenProxy = proxyFactory.create(client)

    companion object {
        // Not a Dagger provider, so callers supply the factory, client and URL themselves, and
        // each call builds a new Retrofit.
        fun createRetrofit(
            okHttpClientFactory: OkHttpClientFactory,
            okHttpClient: OkHttpClient,
            baseUrl: String,
            isJuicyOffersAvailable: Boolean,
        ): Retrofit {
            // Rx calls subscribe on the io scheduler by default, bodies are parsed with Gson, and
            // the client is built from the given one with a search-features header set from
            // isJuicyOffersAvailable.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    okHttpClientFactory.fromExisting(okHttpClient) { withSearchFeaturesHeaderInterceptor(isJuicyOffersAvailable) },
                )
                .build()
        }
    }
}
