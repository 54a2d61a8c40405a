/*
 * Renders a list of room amenity labels by handing the amenity count, modifier and padding to
 * RoomAmenitiesList. Its item slot receives an index and shows that amenity's resolved text.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomAmenityLabelUiModel
import ru.torbetra.foundation.presentation.model.resolve

@Composable
public fun HotelRoomAmenityLabelList(
    amenities: ImmutableList<HotelRoomAmenityLabelUiModel>,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    RoomAmenitiesList(
        amenitiesCount = amenities.size,
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        // it is the item index, which stays below amenities.size because that size is passed as
        // count.
        HotelRoomAmenityLabel(text = amenities[it].text.resolve())
    }
}
