// Stand-in for the Yandex MapKit SDK's logo padding (pixels); no registry serves MapKit.
package com.yandex.mapkit.logo

data class Padding(val horizontalPadding: Int, val verticalPadding: Int)
