// Stand-in for the Yandex MapKit SDK's places entry point; no registry serves MapKit. It hands out
// the panorama service.
package com.yandex.mapkit.places

import com.yandex.mapkit.places.panorama.PanoramaService

class PlacesFactory private constructor() {

    fun createPanoramaService(): PanoramaService = PanoramaService()

    companion object {
        private val instance = PlacesFactory()

        @JvmStatic
        fun getInstance(): PlacesFactory = instance
    }
}
