/*
 * Two icon sizes, each with a Dp boundary; MEDIUM has an infinite boundary and is the companion's
 * default.
 */
package ru.torbetra.icon

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Размер иконки, пока с минимумом
 */
public enum class IconSize(
    public val boundary: Dp,
) {

    SMALL(20.dp),

    MEDIUM(Dp.Infinity);

    public companion object {

        public val default: IconSize
            get() = MEDIUM
    }
}
