/*
 * Defines stored composable content pieces for a hotel-details facilities row: a trailing arrow
 * icon and a secondary text label. The label is built in two layers, with lambda3 placing
 * lambda2's text inside SecondaryLabelValue.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.adapter.delegates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsAmenitiesItem
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelAmenitiesBottomSheet
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icon.Icon as KiteIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens

/**
 * Runs in a RowScope, so it can only be called from a Row-based slot; the icon is fixed at 16 dp.
 */
private val lambda1: @Composable RowScope.() -> Unit = {
    val modifier = Modifier.size(16.dp)
    val imageVector = Icons.angle_arrow_small_right_outline
    Icon(icon = imageVector, contentDescription = null, modifier = modifier)
}

private val lambda2 = @Composable {
    Text(text = stringResource(R.string.fddh_hotel_details_all_facilities))
}

/**
 * Needs a LabelValueListControlScope receiver to call SecondaryLabelValue.
 */
private val lambda3: @Composable LabelValueListControlScope.() -> Unit = { SecondaryLabelValue(lambda2) }


/*
 * Shows a horizontally scrolling row of amenity badges, followed by a button that opens every
 * amenity in a modal bottom sheet. Tapping a badge or the button first reports through
 * onAmenityClick and then sets a local open flag. While that flag is set, the sheet lists
 * amenityGroups and shows the caller's footer. Closing the sheet in any way clears the same flag.
 */
@Composable
fun Amenities(
    amenitiesPreview: ImmutableList<HotelDetailsAmenitiesItem.Amenity>,
    amenityGroups: ImmutableList<HotelDetailsAmenitiesItem.AmenityGroup>,
    onAmenityClick: (String?) -> Unit,
    footer: @Composable () -> Unit,
) {
    // This return comes before any state is remembered. With an empty preview nothing is drawn,
    // not even the button or the sheet, even when amenityGroups has entries.
    if (amenitiesPreview.isEmpty()) {
        return
    }

    // Plain remember keeps the flag only while this composable stays in composition. A
    // configuration change resets it and closes the sheet.
    var isBottomSheetOpened by remember { mutableStateOf(false) }

    // The row is styled for a grey background. The sheet below switches to the onWhite style.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.padding(bottom = 16.dp),
        ) {
            // No key is given, so items are identified by position and the index is ignored.
            itemsIndexed(amenitiesPreview) { _, amenity ->
                val name = amenity.name.resolve()
                val icon = amenity.icon

                // The icon slot becomes null when the amenity has no icon, so the badge then shows
                // only text.
                Badge(
                    label = {
                        Text(
                            text = name,
                            color = KiteTheme.colors.contentNeutralPrimary,
                            style = TypographyTokens.compact500,
                        )
                    },
                    leftAddon = icon?.let { { KiteIcon(it, null, tint = KiteTheme.colors.contentBrandSecondary) } },
                    size = BadgeSize._400,
                    onClick = {
                        onAmenityClick(name)
                        isBottomSheetOpened = true
                    },
                )
            }

            // This trailing item sits after the badges and scrolls with them.
            item {
                // This button reports null instead of a name, which tells the caller no single
                // amenity was chosen.
                PrimaryButton(
                    size = ButtonSize._300,
                    leadingIcon = { KiteIcon(Icons.bell_sound, null) },
                    onClick = {
                        onAmenityClick(null)
                        isBottomSheetOpened = true
                    },
                ) {
                    Text(text = "Все удобства")
                }
            }
        }
    }

    // The sheet exists in composition only while the flag is true.
    if (isBottomSheetOpened) {
        CompositionLocalProvider(LocalStyle provides Style.OnWhite) {
            // The sheet always opens fully expanded. Its state is remembered inside the condition,
            // so it is created fresh each time the sheet opens.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

            // The transparent container, plain shape, missing drag handle and zero insets leave
            // all visuals and inset handling to HotelAmenitiesBottomSheet.
            ModalBottomSheet(
                onDismissRequest = { isBottomSheetOpened = false },
                sheetState = sheetState,
                shape = RectangleShape,
                containerColor = Color.Transparent,
                dragHandle = null,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                HotelAmenitiesBottomSheet(
                    amenityGroups = amenityGroups,
                    onBottomSheetClose = { isBottomSheetOpened = false },
                    footer = footer,
                )
            }
        }
    }
}
