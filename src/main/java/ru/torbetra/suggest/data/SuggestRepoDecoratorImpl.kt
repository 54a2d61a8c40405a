/*
 * Adapts a typed route repository to the screen-level decorator interface: each read fetches
 * routes from the repo and turns them into SuggestItem lists with the mapper. Config decides the
 * product, the cached routes sent with queries and the direction added to saved routes. Geo data
 * and the geo stub are produced only for the PTT product.
 */
package ru.torbetra.suggest.data

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.app_store_maps_api.domain.ShouldReturnStubGeoDataUseCase
import ru.torbetra.suggest.SuggestConfig
import ru.torbetra.suggest.domain.SuggestedRoute
import ru.torbetra.suggest.presentation.SuggestItem
import ru.torbetra.suggest.presentation.SuggestItemMapper

@Suppress("UNCHECKED_CAST")
class SuggestRepoDecoratorImpl<T : SuggestedRoute>(
    private val config: SuggestConfig,
    private val repo: SuggestRepo<T>,
    private val mapper: SuggestItemMapper,
    private val shouldReturnStubGeoDataUseCase: ShouldReturnStubGeoDataUseCase,
) : SuggestRepoDecorator {

    override fun getSuggestionMaxCount() = super.getSuggestionMaxCount()

    override val isConnected: Boolean
        get() = repo.isConnected

    override fun getRecentData(fromCityGeoId: String?, selectedTransport: String?): Single<List<SuggestItem>> =
        repo.getRecentData(fromCityGeoId, selectedTransport)
            .map(mapper::mapRoutesToItems)

    /**
     * Passes null for cachedRoutes, but the longer overload reads the routes from config instead,
     * so both overloads send the repo the same list.
     */
    override fun getQueryData(query: String, fromCityGeoId: String?, selectedTransport: String?): Single<List<SuggestItem>> =
        getQueryData(query, null, fromCityGeoId, selectedTransport)

    // The routes cached in the config are passed to the repo, not the given cachedRoutes.
    override fun getQueryData(query: String, cachedRoutes: List<SuggestItem>?, fromCityGeoId: String?, selectedTransport: String?): Single<List<SuggestItem>> =
        repo.getQueryData(query, config.cachedRoutes.map { it as T }, fromCityGeoId, selectedTransport)
            .map(mapper::mapRoutesToItems)

    // Geo suggestions are only loaded for PTT; otherwise, or on error, the list is empty.
    override fun getGeoData(latitude: Double, longitude: Double, fromCityGeoId: String?, selectedTransport: String?): Single<List<SuggestItem>> =
        Single.just(config.product)
            .filter { it == SuggestConfig.Product.PTT }
            .flatMapSingle { repo.getGeoData(latitude, longitude, fromCityGeoId, selectedTransport) }
            .onErrorReturnItem(emptyList())
            .map(mapper::mapRoutesToGeoItems)

    /**
     * A value comes only from PTT, and only when the stub use case returns true; every other
     * product fails with NotImplementedError. The when is exhaustive over Product, so a new
     * product value needs its own branch here.
     */
    override fun getGeoDataStub(): Single<SuggestItem> {
        return when (config.product) {
            SuggestConfig.Product.PTT -> onPtt()
            SuggestConfig.Product.TRAIN -> Single.error(NotImplementedError())
            SuggestConfig.Product.AVIA -> Single.error(NotImplementedError())
            SuggestConfig.Product.BUS -> Single.error(NotImplementedError())
        }
    }

    /**
     * Only a SuggestItem.Route can be saved: any other item makes the cast throw inside map, so
     * the Completable fails before reaching the repo. The mapper adds config.direction to the
     * route before it is saved.
     */
    override fun saveStation(suggestedRoute: SuggestItem): Completable = Single.just(suggestedRoute)
        .map { (it as SuggestItem.Route).suggestedRoute }
        .map { mapper.addRouteDirection(it, config.direction) as T }
        .flatMapCompletable(repo::saveStation)

    private fun onPtt(): Single<SuggestItem> {
        return if (shouldReturnStubGeoDataUseCase()) {
            Single.just(SuggestItem.GeoStub)
        } else {
            Single.error(NotImplementedError())
        }
    }
}
