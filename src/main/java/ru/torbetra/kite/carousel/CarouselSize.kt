/*
 * Holds the fixed spacing and padding values used when the carousel lays out its pages, arrows and
 * badge.
 */
package ru.torbetra.kite.carousel

import androidx.compose.ui.unit.dp

/**
 * Container for carousel sizes and dimensions.
 * See [Carousel] for usage information.
 */
object CarouselSize {
    internal val layoutGap = 8.dp
    internal val layoutArrowPaddingHorizontal = 16.dp
    internal val layoutBadgeEndPadding = 16.dp
    internal val layoutBadgeBottomPadding = 16.dp
}
