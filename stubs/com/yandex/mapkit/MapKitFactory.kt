// Stand-in for the Yandex MapKit SDK's entry point; no registry serves MapKit. Maps are not rebuilt.
package com.yandex.mapkit

object MapKitFactory {

    @Volatile
    private var apiKey: String? = null

    /** Must be called before the first use of MapKit. */
    @JvmStatic
    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }
}
