/*
 * Supplies per-scheme alpha factors for content, backgrounds, overlays and borders. Calling
 * Opacity(colorScheme) builds one set of factors and caches it under the scheme's int value, so
 * repeated calls for a scheme return the same instance. Static is a fixed set that sits outside
 * that cache. The opacity extension is how composable code reads the set for a scheme.
 */
package ru.torbetra.kite.color

import androidx.collection.MutableIntObjectMap
import androidx.compose.runtime.Composable

class Opacity private constructor(
    val contentSecondary: Float,
    val backgroundLow: Float,
    val overlayOnLow: Float,
    val overlayOnHigh: Float,
    val borderOnLowSecondary: Float,
    val borderOnLowTertiary: Float,
    val borderOnHighSecondary: Float,
    val borderOnHighTertiary: Float,
) {
    companion object {
        internal val Static = Opacity(
            contentSecondary = 0.80f,
            backgroundLow = 1.00f,
            overlayOnLow = 0.50f,
            overlayOnHigh = 1.00f,
            borderOnLowSecondary = 0.30f,
            borderOnLowTertiary = 0.20f,
            borderOnHighSecondary = 0.30f,
            borderOnHighTertiary = 0.20f,
        )

        /**
         * The map is created on first use without locking, so it is only consistent when reached
         * from one thread. Its capacity matches the number of schemes.
         */
        private val cache: MutableIntObjectMap<Opacity> by lazy(
            LazyThreadSafetyMode.NONE,
        ) { MutableIntObjectMap(ColorScheme.values.size) }

        operator fun invoke(colorScheme: ColorScheme): Opacity = cache.getOrPut(
            colorScheme.value,
        ) { createOpacity(colorScheme) }

        /**
         * Light gets the light values, and every other scheme gets the dark values, not just a
         * dark one.
         */
        private fun createOpacity(colorScheme: ColorScheme): Opacity = if (colorScheme == ColorScheme.Light) {
            lightOpacity()
        } else {
            darkOpacity()
        }

        private fun lightOpacity(): Opacity = Opacity(
            contentSecondary = 0.80f,
            backgroundLow = 1.00f,
            overlayOnLow = 0.15f,
            overlayOnHigh = 1.00f,
            borderOnLowSecondary = 1.00f,
            borderOnLowTertiary = 1.00f,
            borderOnHighSecondary = 1.00f,
            borderOnHighTertiary = 1.00f,
        )

        private fun darkOpacity(): Opacity = Opacity(
            contentSecondary = 0.80f,
            backgroundLow = 0.15f,
            overlayOnLow = 0.15f,
            overlayOnHigh = 1.00f,
            borderOnLowSecondary = 0.30f,
            borderOnLowTertiary = 0.20f,
            borderOnHighSecondary = 0.30f,
            borderOnHighTertiary = 0.20f,
        )
    }
}

val ColorScheme.opacity: Opacity
    @Composable get() = Opacity(this)
