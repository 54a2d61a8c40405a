/*
 * Defines a fixed set of panel corner radii as an inline value class wrapping a Dp. The private
 * constructor limits instances to the five companion constants, and shape() turns the stored
 * radius into a SquircledCornerShape for the requested corners. PanelDefaults takes its default
 * shape from _500.
 */
package ru.torbetra.kite.panel

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape

@JvmInline
public value class PanelSize private constructor(private val radius: Dp) {
    public companion object {
        /**
         * Panel with corners radius 8dp.
         */
        public val _300: PanelSize = PanelSize(radius = 8.dp)

        /**
         * Panel with corners radius 12dp.
         */
        public val _400: PanelSize = PanelSize(radius = 12.dp)

        /**
         * Panel with corners radius 16dp.
         */
        public val _500: PanelSize = PanelSize(radius = 16.dp)

        /**
         * Panel with corners radius 24dp.
         */
        public val _600: PanelSize = PanelSize(radius = 24.dp)

        /**
         * Panel with corners radius 32dp.
         */
        public val _700: PanelSize = PanelSize(radius = 32.dp)

        /**
         * Lists every size in ascending radius order, from 8dp to 32dp.
         */
        internal val entries = listOf(_300, _400, _500, _600, _700)
    }

    /**
     * Get shape of corresponding panel size.
     */
    public fun shape(corners: RoundedCorners = RoundedCorners.All): Shape =
        SquircledCornerShape(size = radius, roundedCorners = corners)

    /**
     * Matching compares the wrapped radius, so the else branch stands for _700 (32dp), which is
     * the only remaining instance the private constructor allows.
     */
    override fun toString(): String = when (this) {
        _300 -> "300"
        _400 -> "400"
        _500 -> "500"
        _600 -> "600"
        else -> "700"
    }
}
