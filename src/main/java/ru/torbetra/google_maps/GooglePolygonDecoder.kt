/*
 * Decodes Google's encoded polyline format: each coordinate is a signed offset from the previous
 * one in 1e-5 degrees, zig-zag encoded and written in 5-bit chunks offset by 63.
 */
package ru.torbetra.google_maps

import ru.torbetra.app_store_maps_api.AppStorePolygonDecoder
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng

class GooglePolygonDecoder : AppStorePolygonDecoder {

    override fun decode(encodedPath: String): List<AppStoreLatLng> {
        val points = mutableListOf<AppStoreLatLng>()
        var index = 0
        var latitude = 0
        var longitude = 0
        while (index < encodedPath.length) {
            val latitudeStep = readValue(encodedPath, index)
            index = latitudeStep.second
            val longitudeStep = readValue(encodedPath, index)
            index = longitudeStep.second
            latitude += latitudeStep.first
            longitude += longitudeStep.first
            points += AppStoreLatLng(latitude * 1e-5, longitude * 1e-5)
        }
        return points
    }

    /** Reads one value from [start]; gives it and the index after it. */
    private fun readValue(path: String, start: Int): Pair<Int, Int> {
        var index = start
        var result = 0
        var shift = 0
        var chunk: Int
        do {
            chunk = path[index++].code - 63
            result = result or ((chunk and 0x1f) shl shift)
            shift += 5
        } while (chunk >= 0x20 && index < path.length)
        val value = if (result and 1 != 0) (result shr 1).inv() else result shr 1
        return value to index
    }
}
