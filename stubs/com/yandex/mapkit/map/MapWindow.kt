// Stand-in for the Yandex MapKit SDK's map window; no registry serves MapKit.
package com.yandex.mapkit.map

class MapWindow(val map: Map)
