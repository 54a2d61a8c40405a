/*
 * The hotel details footer when rooms are found: its button's label with the cheapest price.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelDetailsFooterUiModel(
    val buttonLabel: TextUiModel,
)
