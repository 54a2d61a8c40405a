/*
 * List row for hotel amenities. It holds an optional preview list plus named groups, each with an
 * optional icon and its own immutable amenity list.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class HotelDetailsAmenitiesItem(
    val amenitiesPreview: ImmutableList<Amenity>?,
    val amenityGroups: ImmutableList<AmenityGroup>,
) : ListItem {
    data class Amenity(
        val name: TextUiModel,
        val icon: Icon?,
    )

    data class AmenityGroup(
        val name: TextUiModel,
        val icon: Icon?,
        val amenities: ImmutableList<Amenity>,
    )
}
