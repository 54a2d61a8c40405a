/*
 * Renders room amenity groups in a vertical column, one RoomAmenityGroup per item, in list order.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RoomAmenityGroupList(
    model: RoomAmenityGroupListUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Empty items leave the Column empty; the 16 dp spacing falls only between groups.
        model.items.forEach { item ->
            RoomAmenityGroup(item)
        }
    }
}
