// Stand-in for the Yandex MapKit SDK's bounding box (south-west and north-east corners); no registry serves MapKit.
package com.yandex.mapkit.geometry

data class BoundingBox(val southWest: Point, val northEast: Point)
