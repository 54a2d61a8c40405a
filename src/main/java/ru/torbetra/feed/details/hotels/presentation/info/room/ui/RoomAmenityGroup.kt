/*
 * Renders one room amenity group as a column: a header row with an optional icon and the bold
 * group name, followed by one regular-text row per item. Item rows reuse the header's icon
 * modifier as an empty spacer, so every text starts at the same horizontal offset. A preview
 * builds a sample group with a star icon and six items.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
@Suppress("FunctionName")
fun RoomAmenityGroup(
    model: RoomAmenityGroupUiModel,
    modifier: Modifier = Modifier,
) {
    // Icon slot and empty spacer share one size so item texts line up under the group name
    val iconModifier = Modifier.padding(end = 6.dp).size(18.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A non-null Icon is drawn as decoration with no content description, while null still
            // fills the slot with an empty Box so the name does not shift left.
            when (val icon = model.icon) {
                is Icon -> TutuIcon(
                    painter = rememberPainter(icon),
                    contentDescription = null,
                    modifier = iconModifier,
                )

                null -> Box(
                    modifier = iconModifier,
                )
            }

            Text(
                text = model.name.resolve(),
                style = TutuTextStyles.directBold15,
            )
        }

        // With an empty items list only the header row is shown.
        model.items.forEach {
            // Top alignment keeps the spacer level with the first line when an item's text wraps.
            Row(verticalAlignment = Alignment.Top) {
                Box(modifier = iconModifier)

                // The text starts 24 dp from the column's start: the 18 dp slot plus its 6 dp end
                // padding.
                Text(
                    text = it.resolve(),
                    style = TutuTextStyles.roboto15,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RoomAmenityGroupPreview() {
    val roomAmenityGroupUiModel =
        RoomAmenityGroupUiModel(
            name = PlainText("Общее"),
            icon = Icons.star_slant_left,
            items =
                persistentListOf(
                    PlainText("Можно курить"),
                    PlainText("Для некурящих"),
                    PlainText("Гипоаллергенный номер"),
                    PlainText("Для новобрачных"),
                    PlainText("Двухместный"),
                    PlainText("Мансарда"),
                ),
        )
    RoomAmenityGroup(roomAmenityGroupUiModel)
}
