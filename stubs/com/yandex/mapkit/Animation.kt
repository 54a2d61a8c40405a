// Stand-in for the Yandex MapKit SDK's camera animation; no registry serves MapKit. Nothing is
// animated: a move with an animation lands at once.
package com.yandex.mapkit

class Animation(val type: Type, val duration: Float) {

    enum class Type { SMOOTH, LINEAR }
}
