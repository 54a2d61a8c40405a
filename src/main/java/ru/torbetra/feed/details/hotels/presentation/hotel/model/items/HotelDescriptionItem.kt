/*
 * List row for a hotel description card, pairing the description type with the card's UI model.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.feed.details.hotels.domain.description.models.HotelDescType
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.HotelDescriptionCardUiModel
import ru.torbetra.foundation.presentation.model.ListItem

data class HotelDescriptionItem(
    val type: HotelDescType,
    val uiModel: HotelDescriptionCardUiModel,
) : ListItem
