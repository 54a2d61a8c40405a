/*
 * Declares what a store's maps build provides, a map proxy, a polygon decoder and two location
 * rules, as implemented by CommonAppStoresMaps.
 */
package ru.torbetra.common_app_stores_maps

import ru.torbetra.app_store_maps_api.AppStoreMapProxy
import ru.torbetra.app_store_maps_api.AppStorePolygonDecoder
import ru.torbetra.app_store_maps_api.domain.ShouldCheckCoarseLocationUseCase
import ru.torbetra.app_store_maps_api.domain.ShouldReturnStubGeoDataUseCase

/** The store's maps and the location rules that go with them. */
interface CommonAppStoresMapsApi {
    /**
     * In CommonAppStoresMaps this returns the same proxy on every call.
     */
    fun provideAppStoreMapProxy(): AppStoreMapProxy

    fun provideAppStorePolygonDecoder(): AppStorePolygonDecoder

    fun provideShouldCheckCoarseLocationUseCase(): ShouldCheckCoarseLocationUseCase

    fun provideShouldReturnStubGeoDataUseCase(): ShouldReturnStubGeoDataUseCase
}
