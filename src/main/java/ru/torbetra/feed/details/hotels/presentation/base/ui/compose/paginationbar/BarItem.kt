/*
 * Wraps one Compose geometry Size for a single element of the bar.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

import androidx.compose.ui.geometry.Size

internal class BarItem(val size: Size)
