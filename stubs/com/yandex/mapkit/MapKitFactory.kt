// Stand-in for the Yandex MapKit SDK's entry point; no registry serves MapKit. Maps are not rebuilt.
package com.yandex.mapkit

object MapKitFactory {

    @Volatile
    private var isInitialized: Boolean = false

    /** Loads MapKit for this process; later calls do nothing. */
    @JvmStatic
    fun initialize(context: android.content.Context) {
        isInitialized = true
    }

    /** The MapKit instance whose start and stop follow the visible maps. */
    @JvmStatic
    fun getInstance(): MapKit = MapKit

    @Volatile
    private var apiKey: String? = null

    /** Must be called before the first use of MapKit. */
    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }
}
