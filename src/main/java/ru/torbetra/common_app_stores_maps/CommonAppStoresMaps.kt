/*
 * The maps of the Google Play build: Google Maps, its polyline decoding, and location-based
 * suggestions, which Google's location services allow.
 */
package ru.torbetra.common_app_stores_maps

import ru.torbetra.app_store_maps_api.AppStoreMapProxy
import ru.torbetra.app_store_maps_api.AppStorePolygonDecoder
import ru.torbetra.app_store_maps_api.domain.ShouldCheckCoarseLocationUseCase
import ru.torbetra.app_store_maps_api.domain.ShouldReturnStubGeoDataUseCase
import ru.torbetra.google_maps.GoogleMapsProxy
import ru.torbetra.google_maps.GooglePolygonDecoder

object CommonAppStoresMaps {

    /**
     * Built on the first requireApi call and kept for the process, and the default lazy mode
     * synchronises, so concurrent first calls share one instance.
     */
    private val api: CommonAppStoresMapsApi by lazy {
        object : CommonAppStoresMapsApi {
            /**
             * The map proxy and decoder are made once with the api and handed out as the same
             * objects on every call.
             */
            private val mapProxy = GoogleMapsProxy()
            private val polygonDecoder = GooglePolygonDecoder()

            override fun provideAppStoreMapProxy(): AppStoreMapProxy = mapProxy

            override fun provideAppStorePolygonDecoder(): AppStorePolygonDecoder = polygonDecoder

            /**
             * Both use cases always answer true whatever they are asked, and each call makes a new
             * instance.
             */
            override fun provideShouldCheckCoarseLocationUseCase() = ShouldCheckCoarseLocationUseCase { true }

            override fun provideShouldReturnStubGeoDataUseCase() = ShouldReturnStubGeoDataUseCase { true }
        }
    }

    fun requireApi(): CommonAppStoresMapsApi = api
}
