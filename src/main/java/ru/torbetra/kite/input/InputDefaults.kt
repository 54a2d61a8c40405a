/*
 * Builds the squircle input shape, using the size's border radius and rounding all corners unless
 * told otherwise.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.graphics.Shape

import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape

internal object InputDefaults {

    fun shape(size: InputSize, roundedCorners: RoundedCorners = RoundedCorners.all): Shape =
        SquircledCornerShape(
            radius = size.borderRadius,
            roundedCorners = roundedCorners,
        )
}
