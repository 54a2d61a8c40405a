/*
 * Builds a TooltipPositionProvider from the current composition density and remembers it across
 * recompositions. Every input is a remember key because the provider converts density and padding
 * to pixels only in its constructor. A stale instance would keep old pixel paddings, so any change
 * to an input rebuilds the provider. JvmName fixes the Java class name that holds this top-level
 * function.
 */
@file:JvmName("TooltipPositionProviderKt")

package ru.torbetra.kite.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Creates a [PopupPositionProvider] implementation that aligns the popup
 * to the anchor bounds. The position is calculated based on the specified [orientation],
 * [windowPaddingValues], and [biasToStart].
 *
 * @see TooltipPositionProvider.calculatePosition
 *
 * @param orientation Specifies whether to align popup's content vertically or horizontally.
 * Controls which axis the popup will be aligned to.
 * [TooltipOrientation.Vertical] stands for vertical and [TooltipOrientation.Horizontal] stands for
 * horizontal alignment.
 * @param biasToStart Controls the behavior in case of extra space. If true, the popup will be
 * aligned as much as possible towards the start of the axis. If false, it will be positioned as
 * much as possible towards the end of the axis.
 * @param windowPaddingValues The window padding values that the popup is kept within.
 */
@Composable
public fun rememberTooltipPositionProvider(
    orientation: TooltipOrientation = TooltipOrientation.Vertical,
    biasToStart: Boolean = false,
    windowPaddingValues: PaddingValues? = null
): PopupPositionProvider {
    // Density comes from the composition, so a density change also produces a new provider.
    val density = LocalDensity.current

    // Each rebuild starts with anchorSpacingPx at 0. A windowPaddingValues that compares unequal
    // on every recomposition would therefore recreate the provider and drop any spacing set on the
    // previous one.
    return remember(
        orientation,
        biasToStart,
        density,
        windowPaddingValues
    ) {
        TooltipPositionProvider(
            orientation = orientation,
            biasToStart = biasToStart,
            density = density,
            windowPaddingValues = windowPaddingValues
        )
    }
}
