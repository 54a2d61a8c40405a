/*
 * Shows a bottom sheet that lists hotel amenities grouped into panels. The public composable
 * builds the sheet: a header with a localized title and a close button that calls the caller's
 * callback, the footer the caller passes in, and a scrollable column with one panel per group, in
 * list order. Each group panel has the group name as an accent header row, then one label row per
 * amenity. A row shows an icon only when one is set. A preview fills the sheet with three
 * identical groups of three identical amenities.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.feed.details.hotels.R
import ru.torbetra.feed.details.hotels.presentation.hotel.model.items.HotelDetailsAmenitiesItem
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalStyle
import ru.torbetra.kite.color.Style
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.labelValueGroup.LabelValueGroupStyle
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.accent
import ru.torbetra.kite.token.TypographyTokens

/**
 * Holds no visibility state: the close button only invokes onBottomSheetClose, so hiding the sheet
 * is up to the caller.
 */
@Composable
fun HotelAmenitiesBottomSheet(
    amenityGroups: ImmutableList<HotelDetailsAmenitiesItem.AmenityGroup>,
    onBottomSheetClose: () -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content lambda gets paddingValues from the layout. The column marks them as consumed
    // insets so descendants do not apply them again. It applies them as padding after
    // verticalScroll, so the padding sits inside the scrolled content rather than shrinking the
    // scroll viewport.
    BottomSheetLayout(
        modifier = modifier,
        topBar = {
            ModalHeader(
                title = {
                    Text(text = stringResource(R.string.title_amenities))
                },
                action = {
                    ModalHeaderDefaults.CloseButton(onClick = onBottomSheetClose)
                },
                backgroundColor = PanelColors.secondary
            )
        },
        bottomBar = footer
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(PanelColors.secondary)
                .consumeWindowInsets(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Groups are spaced 16.dp apart by the column's arrangement. An empty list leaves only
            // the header, the footer and an empty scroll area.
            amenityGroups.forEach { amenityGroup ->
                AmenitiesGroup(amenityGroup)
            }
        }
    }
}

/**
 * Renders one group as a full-width panel: the group name and optional icon in the header slot,
 * then one row per amenity in list order.
 */
@Composable
private fun AmenitiesGroup(amenityGroup: HotelDetailsAmenitiesItem.AmenityGroup) {
    // Sets Style.OnGrey for everything inside this group, including the Panel itself and the text
    // and icons it holds.
    CompositionLocalProvider(LocalStyle provides Style.OnGrey) {
        Panel(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Top padding is 8.dp against 16.dp on the other sides.
            LabelValueGroup(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                style = LabelValueGroupStyle.XSmall,
                header = {
                    LabelValue(
                        label = {
                            Text(text = amenityGroup.name.resolve(), style = TypographyTokens.compact600.accent)
                        },
                        icon = amenityGroup.icon?.let {
                            {
                                // The icon is decorative, so contentDescription is null. When the
                                // group has no icon, let yields null and LabelValue gets no
                                // content slot at all rather than an empty one.
                                Icon(it, contentDescription = null, tint = KiteTheme.colors.contentBrandSecondary)
                            }
                        }
                    )
                },
                content = {
                    amenityGroup.amenities.forEach { amenity ->
                        LabelValue(
                            label = {
                                Text(text = amenity.name.resolve(), style = TypographyTokens.compact500)
                            },
                            leftIcon = amenity.icon?.let {
                                {
                                    // Uses the same null-slot rule as the header: amenities
                                    // without an icon render as label-only rows.
                                    Icon(it, contentDescription = null, tint = KiteTheme.colors.contentBrandSecondary)
                                }
                            }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Preview only. It uses plain-text names, so no string resources are needed apart from the sheet
 * title.
 */
@Preview
@Composable
private fun BottomSheetPreview() {
    val amenity = HotelDetailsAmenitiesItem.Amenity(
        name = PlainText("Amenity"),
        icon = Icons.ambulance
    )
    // The same amenity and group instances are reused on purpose to fill the lists, so the preview
    // shows repeated identical rows.
    val amenityGroup = HotelDetailsAmenitiesItem.AmenityGroup(
        name = PlainText("Group"),
        icon = Icons.alarm,
        amenities = persistentListOf(amenity, amenity, amenity)
    )

    HotelAmenitiesBottomSheet(
        amenityGroups = persistentListOf(amenityGroup, amenityGroup, amenityGroup),
        onBottomSheetClose = {},
        footer = {}
    )
}
