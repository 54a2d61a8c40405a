package ru.torbetra.app_store_maps_api

import ru.torbetra.app_store_maps_api.model.AppStoreLatLng

/** Decodes a route line that the server sends in the encoded polyline format. */
interface AppStorePolygonDecoder {
    fun decode(encodedPath: String): List<AppStoreLatLng>
}
