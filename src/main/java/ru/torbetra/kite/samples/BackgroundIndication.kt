/*
 * Shows BackgroundIndication painting theme colours under a neutral overlay. The first sample is a
 * single 40.dp box, and the second is a lazily composed row of seven boxes, one per background
 * colour. Each indication gets its colour from a lambda that returns a value captured during
 * composition.
 */
package ru.torbetra.kite.samples

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.samples.BackgroundIndication
import ru.torbetra.kite.indication.background

@Composable
private fun ColorBackgroundIndicationSample() {
    // The overlay colour reaches the indication through LocalContentColor
    CompositionLocalProvider(LocalContentColor provides KiteTheme.colors.overlayNeutral) {
        // Read once during composition. The lambda below returns this captured value rather than
        // reading the theme again.
        val backgroundColor = KiteTheme.colors.backgroundNeutral
        Box(
            Modifier
                .size(40.dp)
                .background(
                    BackgroundIndication(
                        color = KiteTheme.colors.overlayNeutral,
                        shape = KiteTheme.shapes.radiusR
                    ) {
                        backgroundColor
                    }
                )
        )
    }
}

@Composable
private fun ColorProducerBackgroundIndicationSample() {
    // The overlay colour reaches the indication through LocalContentColor
    CompositionLocalProvider(LocalContentColor provides KiteTheme.colors.overlayNeutral) {
        val backgroundColors = arrayOf(
            KiteTheme.colors.backgroundNeutral,
            KiteTheme.colors.backgroundPrimary,
            KiteTheme.colors.backgroundError,
            KiteTheme.colors.backgroundWarning,
            KiteTheme.colors.backgroundSuccess,
            KiteTheme.colors.backgroundEmphasis,
            KiteTheme.colors.backgroundDark
        )
        LazyRow {
            // Padding appears only between neighbours. Index 0 gets start 0 and end 4.dp, and
            // index 6 gets start 4.dp and end 0, so adjacent boxes sit 8.dp apart. Because padding
            // comes before background, the middle swatches draw 32.dp wide and the two end ones
            // 36.dp.
            itemsIndexed(backgroundColors) { index, backgroundColor ->
                Box(
                    Modifier
                        .size(40.dp)
                        .padding(
                            start = if (index != 0) 4.dp else 0.dp,
                            end = if (index != backgroundColors.lastIndex) 4.dp else 0.dp
                        )
                        .background(
                            BackgroundIndication(
                                color = KiteTheme.colors.overlayNeutral,
                                shape = KiteTheme.shapes.radiusR
                            ) {
                                // Each item's lambda closes over its own array element, so every
                                // box keeps its own colour.
                                backgroundColor
                            }
                        )
                )
            }
        }
    }
}
