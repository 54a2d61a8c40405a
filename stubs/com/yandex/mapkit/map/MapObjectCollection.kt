// Stand-in for the Yandex MapKit SDK's collection of map objects; no registry serves MapKit. It
// keeps the placemarks in memory; nothing is drawn.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.ui_view.ViewProvider

class MapObjectCollection {

    private val placemarks = mutableListOf<PlacemarkMapObject>()

    val size: Int get() = placemarks.size

    fun addPlacemark(point: Point, view: ViewProvider, style: IconStyle = IconStyle()): PlacemarkMapObject =
        PlacemarkMapObject(point, view, style).also { placemarks += it }

    /** Visits this collection and its placemarks */
    fun traverse(visitor: MapObjectVisitor) {
        if (!visitor.onCollectionVisitStart(this)) return
        placemarks.toList().forEach(visitor::onPlacemarkVisited)
        visitor.onCollectionVisitEnd(this)
    }

    fun clear() {
        placemarks.clear()
    }
}

class PlacemarkMapObject(val geometry: Point, view: ViewProvider, val style: IconStyle) : MapObject() {

    var view: ViewProvider = view
        private set

    fun setView(view: ViewProvider) {
        this.view = view
    }
}
