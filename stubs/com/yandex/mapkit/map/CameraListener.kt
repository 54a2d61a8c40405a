// Stand-in for the Yandex MapKit SDK's camera listener; no registry serves MapKit.
package com.yandex.mapkit.map

fun interface CameraListener {
    fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean,
    )
}

/** What moved the camera: the user's gestures or the application. */
enum class CameraUpdateReason { GESTURES, APPLICATION }
