/*
 * Shared spacing and size values for card layouts, plus a page snap distance.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.ui.unit.dp

object CardsConstants {
    const val DEFAULT_PAGE_SNAP_DISTANCE = 10

    val HORIZONTAL_PADDING = 16.dp
    val ELEMENTS_PADDING = 8.dp
    val LAST_ELEMENT_VISIBLE_PART = 16.dp
    val OFFER_CARD_MIN_HEIGHT = 218.dp
}
