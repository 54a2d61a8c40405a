// Stand-in for the Yandex MapKit SDK's camera position; no registry serves MapKit.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

data class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)
