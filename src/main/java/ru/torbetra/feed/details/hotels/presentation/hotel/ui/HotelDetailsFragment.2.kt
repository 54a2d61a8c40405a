/*
 * Wraps list item content in a Box whose start, end and bottom padding come from dimension
 * resources, converted from pixels to dp with the current screen density.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen

/**
 * Insets of zero on all four sides.
 */
val EMPTY_INSETS = WindowInsets(0, 0, 0, 0)

@Composable
internal fun HotelListItemPaddingDecoration(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val bottom = getDimen(context, R.dimen.fddh_list_item_bottom_padding)
    val horizontal = getDimen(context, R.dimen.fddh_list_item_horizontal_padding)
    // toDp divides the pixel value by the density, so 32 pixels at density 2.0 give 16dp.
    val bottomDp = with(density) { bottom.toDp() }
    val horizontalDp = with(density) { horizontal.toDp() }

    // Top padding stays zero, so consecutive items are separated only by each item's bottom
    // padding.
    Box(
        modifier = Modifier.padding(
            start = horizontalDp,
            top = 0.dp,
            end = horizontalDp,
            bottom = bottomDp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
