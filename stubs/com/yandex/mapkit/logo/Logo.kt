// Stand-in for the Yandex MapKit SDK's map logo; no registry serves MapKit.
package com.yandex.mapkit.logo

class Logo {

    var padding: Padding = Padding(0, 0)
        private set

    fun setPadding(padding: Padding) {
        this.padding = padding
    }
}
