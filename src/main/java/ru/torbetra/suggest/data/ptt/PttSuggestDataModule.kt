/*
 * Provides the suggest service (shared by all products) and the common suggest's repository.
 */
package ru.torbetra.suggest.data.ptt

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.SuggestScope
import ru.torbetra.suggest.data.SuggestDataModule
import ru.torbetra.suggest.data.SuggestRepo
import ru.torbetra.suggest.data.SuggestRepoImpl
import ru.torbetra.suggest.data.api.RouteSuggestApi
import ru.torbetra.suggest.data.api.RouteSuggestNetworkDataSource
import ru.torbetra.suggest.domain.SuggestedRoute

/**
 * Besides the common repository, this module provides the API and the network source that the
 * avia, bus and train modules inject.
 */
@Module
class PttSuggestDataModule {

    /**
     * The Retrofit instance comes from SuggestDataModule.createRetrofit. It is given both the
     * client and the client factory, the server config's common URL as base, and the suggest
     * config's isJuicyOffersAvailable flag.
     */
    @SuggestScope
    @Provides
    fun provideRouteSuggestApi(
        okHttpClient: OkHttpClient,
        okHttpClientFactory: OkHttpClientFactory,
        serverConfig: ServerConfig,
        suggestConfig: SuggestConfig
    ): RouteSuggestApi = SuggestDataModule.createRetrofit(
        okHttpClientFactory = okHttpClientFactory,
        okHttpClient = okHttpClient,
        baseUrl = serverConfig.currentPttCommonUrl,
        isJuicyOffersAvailable = suggestConfig.isJuicyOffersAvailable,
    ).create(RouteSuggestApi::class.java)

    /**
     * Pairs the API with the installation-token proxy. The binding is scoped, so every repository
     * in one graph shares this source.
     */
    @SuggestScope
    @Provides
    fun provideNetworkDataSource(
        api: RouteSuggestApi,
        proxy: InstallationTokenProxy
    ): RouteSuggestNetworkDataSource = RouteSuggestNetworkDataSource(api, proxy)

    /**
     * Stateless mapper, scoped like the other bindings.
     */
    @SuggestScope
    @Provides
    fun provideMapper(): PttSuggestMapper = PttSuggestMapper()

    /**
     * Keyed by the PTT constant's name, so the common suggest keeps its own recent list apart from
     * the other products.
     */
    @SuggestScope
    @Provides
    fun provideRepo(
        context: Context,
        networkDataSource: RouteSuggestNetworkDataSource,
        mapper: PttSuggestMapper
    ): SuggestRepo<SuggestedRoute.Ptt> =
        SuggestRepoImpl(context, SuggestConfig.Product.PTT.name, networkDataSource, mapper::map)
}
