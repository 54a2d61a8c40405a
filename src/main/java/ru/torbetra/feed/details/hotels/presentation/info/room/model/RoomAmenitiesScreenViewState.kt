/*
 * Holds the finished content of the room amenities sheet: a title, an optional description and a
 * grouped amenity list.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.model

import ru.torbetra.feed.details.hotels.presentation.info.room.ui.RoomAmenityGroupListUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class RoomAmenitiesScreenViewState(
    val title: TextUiModel,
    val description: TextUiModel?,
    val amenities: RoomAmenityGroupListUiModel,
)
