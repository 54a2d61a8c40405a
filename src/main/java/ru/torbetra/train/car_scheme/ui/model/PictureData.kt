/*
 * Scheme picture size and optional source; the defaults are zero and null.
 */
package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

class PictureData(
    val width: Int = 0,
    val height: Int = 0,
    val src: String? = null
) : Serializable {
}
