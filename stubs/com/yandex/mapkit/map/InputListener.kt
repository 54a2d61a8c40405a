// Stand-in for the Yandex MapKit SDK's map input listener; no registry serves MapKit.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

interface InputListener {
    fun onMapTap(map: Map, point: Point)
    fun onMapLongTap(map: Map, point: Point)
}
