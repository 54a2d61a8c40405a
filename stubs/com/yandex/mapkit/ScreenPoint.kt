// Stand-in for the Yandex MapKit SDK's screen point (pixels); no registry serves MapKit.
package com.yandex.mapkit

data class ScreenPoint(val x: Float, val y: Float)
