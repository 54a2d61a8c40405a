// Stand-in for the Yandex MapKit SDK's placemark icon style; no registry serves MapKit.
package com.yandex.mapkit.map

import android.graphics.PointF

class IconStyle {

    var anchor: PointF? = null
        private set
    var scale: Float = 1f
        private set

    fun setAnchor(anchor: PointF): IconStyle = apply { this.anchor = anchor }

    fun setScale(scale: Float): IconStyle = apply { this.scale = scale }
}
