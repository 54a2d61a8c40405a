// Stand-in for the Yandex MapKit SDK's map; no registry serves MapKit. It keeps the camera
// position and the map objects; nothing is rendered.
package com.yandex.mapkit.map

import com.yandex.mapkit.logo.Logo

class Map {

    val logo: Logo = Logo()

    val mapObjects: MapObjectCollection = MapObjectCollection()

    var cameraPosition: CameraPosition? = null
        private set

    fun move(cameraPosition: CameraPosition) {
        this.cameraPosition = cameraPosition
    }
}
