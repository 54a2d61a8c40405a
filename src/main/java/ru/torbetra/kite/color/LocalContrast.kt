/*
 * Exposes the contrast of the current subtree and provides a new one, keeping the enclosing
 * contrast as prev.
 */
package ru.torbetra.kite.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable

object LocalContrast {
    val current: Contrast
        @Composable
        @ReadOnlyComposable
        get() = LocalContrastContainer.current.current

    /**
     * Reads the container, so it must run in composition; the enclosing current value becomes
     * prev.
     */
    @Composable
    infix fun provides(
        contrast: Contrast,
    ): ProvidedValue<*> = LocalContrastContainer.provides(
        ContrastContainer(contrast, LocalContrastContainer.current.current),
    )

    @Composable
    infix fun providesDefault(
        contrast: Contrast,
    ): ProvidedValue<*> = LocalContrastContainer.providesDefault(
        ContrastContainer(contrast, LocalContrastContainer.current.current),
    )
}
