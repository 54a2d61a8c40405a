/*
 * Holds a mutable colour map; resolveColor throws IllegalArgumentException for any key never
 * added.
 */
package ru.torbetra.train.car_scheme.ui.view

import androidx.compose.ui.graphics.Color
import ru.torbetra.train.car_scheme.ui.builder.CarSchemeColor

data class SchemeColors(var colors: Map<CarSchemeColor, Color> = emptyMap()) {
    fun resolveColor(schemeColor: CarSchemeColor): Color = requireNotNull(colors[schemeColor])
}
