// Stand-in for the Yandex MapKit SDK's panorama view; no registry serves MapKit and panoramas are
// not rendered here (a renderer, never rebuilt): the view shows an empty area and its player's
// controls change nothing.
package com.yandex.mapkit.places.panorama

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PanoramaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val player: Player = Player()

    fun onStart() = Unit

    fun onStop() = Unit
}

class Player {

    fun openPanorama(panoramaId: String) = Unit

    fun enableMove() = Unit

    fun enableRotation() = Unit

    fun enableZoom() = Unit

    fun enableMarkers() = Unit
}
