/*
 * The hotel description card: its title, its paragraphs and the optional link to the full text.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDescriptionParagraphItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelDescriptionCardUiModel(
    val title: TextUiModel,
    val paragraphItems: ImmutableList<HotelDescriptionParagraphItem>,
    val textLink: TextUiModel?,
)
