// Stand-in for the Yandex MapKit SDK's map view; no registry serves MapKit and maps are not
// rebuilt. It shows an empty area and projects points on a plain equirectangular grid around the
// camera target, enough for the code that places a pin.
package com.yandex.mapkit.mapview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val mapWindow: MapWindow = MapWindow(Map())

    val map: Map get() = mapWindow.map

    var isNoninteractive: Boolean = false
        private set

    fun setNoninteractive(noninteractive: Boolean) {
        isNoninteractive = noninteractive
    }

    fun onStart() = Unit

    fun onStop() = Unit

    /** Pixels per degree at the camera's zoom: 256 px for the whole world at zoom 0. */
    private fun scale(): Double = 256.0 * Math.pow(2.0, (map.cameraPosition?.zoom ?: 0f).toDouble()) / 360.0

    fun worldToScreen(point: Point): ScreenPoint? {
        val target = map.cameraPosition?.target ?: return null
        val scale = scale()
        return ScreenPoint(
            (width / 2.0 + (point.longitude - target.longitude) * scale).toFloat(),
            (height / 2.0 - (point.latitude - target.latitude) * scale).toFloat(),
        )
    }

    fun screenToWorld(point: ScreenPoint): Point? {
        val target = map.cameraPosition?.target ?: return null
        val scale = scale()
        return Point(
            target.latitude - (point.y - height / 2.0) / scale,
            target.longitude + (point.x - width / 2.0) / scale,
        )
    }
}
