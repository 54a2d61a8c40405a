package ru.torbetra.kite.icon

import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * Default values and utilities used by rich icons.
 */
object RichIconDefaults {
    /**
     * Returns the default rich icon shape for [size].
     */
    fun shape(size: RichIconSize): Shape = SquircledCornerShape(size.cornerRadius)
}
