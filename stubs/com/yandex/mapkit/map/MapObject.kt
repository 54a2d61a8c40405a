// Stand-in for the Yandex MapKit SDK's map objects; no registry serves MapKit. They keep their
// data and tap listeners in memory; nothing is drawn.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

open class MapObject {

    var userData: Any? = null
    var zIndex: Float = 0f
    var isVisible: Boolean = true

    private val tapListeners = mutableListOf<MapObjectTapListener>()

    fun addTapListener(listener: MapObjectTapListener) {
        tapListeners += listener
    }

    fun removeTapListener(listener: MapObjectTapListener) {
        tapListeners -= listener
    }

    /** A tap on the object at [point]: the listeners are asked in turn until one handles it */
    fun tap(point: Point): Boolean = tapListeners.any { it.onMapObjectTap(this, point) }
}

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

class PolylineMapObject : MapObject()

class PolygonMapObject : MapObject()

class CircleMapObject : MapObject()

class ClusterizedPlacemarkCollection

/** Walks the objects of a collection, placemarks included. */
interface MapObjectVisitor {
    fun onPlacemarkVisited(placemark: PlacemarkMapObject)
    fun onPolylineVisited(polyline: PolylineMapObject)
    fun onPolygonVisited(polygon: PolygonMapObject)
    fun onCircleVisited(circle: CircleMapObject)
    fun onCollectionVisitStart(collection: MapObjectCollection): Boolean
    fun onCollectionVisitEnd(collection: MapObjectCollection)
    fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection): Boolean
    fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection)
}
