/*
 * Lays out a horizontally scrolling row of room amenity items by calling the caller's amenity slot
 * once for each index from 0 to amenitiesCount minus 1, with 4 dp between items and all items
 * aligned to the top. The preview shows ten identical text items.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun RoomAmenitiesList(
    amenitiesCount: Int,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    amenity: @Composable (Int) -> Unit,
) {
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A count of zero or less calls the slot zero times and leaves an empty row.
        repeat(amenitiesCount) { amenity(it) }
    }
}

@Preview
@Composable
fun RoomAmenitiesListPreview() {
    // The preview slot ignores the index it is given.
    RoomAmenitiesList(10) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Hello",
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.padding(start = 2.dp)
            )
        }
    }
}
