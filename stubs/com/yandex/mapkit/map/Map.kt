// Stand-in for the Yandex MapKit SDK's map; no registry serves MapKit. It keeps the camera
// position and the map objects; nothing is rendered.
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.logo.Logo
import com.yandex.mapkit.geometry.BoundingBox
import kotlin.math.log2
import kotlin.math.pow

class Map {

    val logo: Logo = Logo()

    val mapObjects: MapObjectCollection = MapObjectCollection()

    var cameraPosition: CameraPosition? = null
        private set

    private val cameraListeners = mutableListOf<CameraListener>()
    private val inputListeners = mutableListOf<InputListener>()

    /** The region around the camera target that a map of 256-dp tiles shows at the camera's zoom */
    val visibleRegion: VisibleRegion
        get() {
            val position = cameraPosition ?: return VisibleRegion(ORIGIN, ORIGIN, ORIGIN, ORIGIN)
            val halfSpan = 180.0 / 2.0.pow(position.zoom.toDouble())
            val target = position.target
            return VisibleRegion(
                topLeft = Point(target.latitude + halfSpan, target.longitude - halfSpan),
                topRight = Point(target.latitude + halfSpan, target.longitude + halfSpan),
                bottomLeft = Point(target.latitude - halfSpan, target.longitude - halfSpan),
                bottomRight = Point(target.latitude - halfSpan, target.longitude + halfSpan),
            )
        }

    fun move(cameraPosition: CameraPosition) {
        this.cameraPosition = cameraPosition
        cameraListeners.toList().forEach {
            it.onCameraPositionChanged(this, cameraPosition, CameraUpdateReason.APPLICATION, true)
        }
    }

    /** The move lands at once: nothing is animated here */
    fun move(cameraPosition: CameraPosition, animation: Animation, callback: CameraCallback?) {
        move(cameraPosition)
        callback?.onMoveFinished(true)
    }

    /** The camera that shows the whole box: centred on it, zoomed as visibleRegion measures a span */
    fun cameraPosition(geometry: BoundingBox): CameraPosition {
        val southWest = geometry.southWest
        val northEast = geometry.northEast
        val halfSpan = maxOf(northEast.latitude - southWest.latitude, northEast.longitude - southWest.longitude) / 2.0
        val zoom = if (halfSpan > 0.0) log2(180.0 / halfSpan).toFloat() else cameraPosition?.zoom ?: 0f
        val center = Point((southWest.latitude + northEast.latitude) / 2.0, (southWest.longitude + northEast.longitude) / 2.0)
        return CameraPosition(center, zoom, 0f, 0f)
    }

    fun addCameraListener(listener: CameraListener) {
        cameraListeners += listener
    }

    fun removeCameraListener(listener: CameraListener) {
        cameraListeners -= listener
    }

    fun addInputListener(listener: InputListener) {
        inputListeners += listener
    }

    fun removeInputListener(listener: InputListener) {
        inputListeners -= listener
    }

    fun interface CameraCallback {
        fun onMoveFinished(completed: Boolean)
    }

    private companion object {
        val ORIGIN = Point(0.0, 0.0)
    }
}

data class VisibleRegion(val topLeft: Point, val topRight: Point, val bottomLeft: Point, val bottomRight: Point)
