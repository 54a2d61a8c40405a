// Stand-in for the Yandex MapKit SDK's MapKit instance; no registry serves MapKit. It counts the
// started maps only.
package com.yandex.mapkit

object MapKit {

    @Volatile
    var startedCount: Int = 0
        private set

    fun onStart() {
        startedCount++
    }

    fun onStop() {
        if (startedCount > 0) startedCount--
    }
}
