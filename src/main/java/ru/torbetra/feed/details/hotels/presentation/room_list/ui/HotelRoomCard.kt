/*
 * Renders one hotel room card. It builds optional gallery and amenity slots from the header model
 * and passes them, with the resolved title and subtitle, to a shared card layout. That layout's
 * content is filled with the expandable tariff list. User actions go upward as callbacks carrying
 * an image position or tariff ids, while expansion state lives in the tariff list state that the
 * caller supplies. A preview renders the card with a sample header and four copies of one sample
 * tariff.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomAmenityLabelList
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomCardGallery
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomCardHeaderUiModelParameterProvider
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomCardLayout
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomTariffExpandableList
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomTariffExpandableListState
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.RoomTariffUiModelParameterProvider
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.rememberHotelRoomTariffExpandableListState
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.resolve

/**
 * The caller owns tariffListState; the card reads it to draw the tariff list and to decide the
 * trailing spacing.
 */
@Composable
internal fun HotelRoomCard(
    header: HotelRoomCardHeaderUiModel,
    tariffListState: HotelRoomTariffExpandableListState,
    onImageClick: (position: Int) -> Unit,
    onImageSwiped: (position: Int) -> Unit,
    onCheckoutClick: (tariffId: Int) -> Unit,
    onAdditionalInfoClick: (tariffId: Int) -> Unit,
    onTariffConditionClick: (tariffId: Int, tariffConditionId: Int) -> Unit,
    onAmenitiesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Gallery slot is omitted when there are no photos
    val gallery: (@Composable () -> Unit)? = remember(header.images) {
        // Each image is mapped to its mediumPhoto, and takeIf turns an empty result into null, so
        // three images yield a three-photo slot while zero yield no slot. Because the only key is
        // header.images, the lambda keeps the onImageClick and onImageSwiped it captured until the
        // image list changes.
        header.images
            .mapTo(immutableListBuilder()) { it.mediumPhoto }
            .build()
            .takeIf(List<Any>::isNotEmpty)
            ?.let { galleryModel ->
                @Composable {
                    // The gallery reports the position of the tapped or swiped image through the
                    // forwarded callbacks.
                    HotelRoomCardGallery(
                        images = galleryModel,
                        onImageClick = onImageClick,
                        onImageSwiped = onImageSwiped,
                    )
                }
            }
    }
    // Amenities slot is omitted when the list is empty
    val amenities: (@Composable (PaddingValues) -> Unit)? = remember(header.amenities) {
        // The amenity list is used unchanged, and the slot takes the layout's contentPadding so
        // the labels line up with the rest of the card.
        header.amenities
            .takeIf(List<Any>::isNotEmpty)
            ?.let { amenitiesModel ->
                @Composable { contentPadding: PaddingValues -> HotelRoomAmenityLabelList(amenitiesModel, contentPadding) }
            }
    }
    // A null slot leaves that section out, and the subtitle is resolved only when it is present.
    HotelRoomCardLayout(
        title = header.title.resolve(),
        subtitle = header.subtitle?.resolve(),
        gallery = gallery,
        amenities = amenities,
        onClick = null,
        onDescriptionClick = onAmenitiesClick,
        modifier = modifier,
    ) { contentPadding ->
        Column {
            // The layout's contentPadding is applied so the tariffs align with the header content
            // above them.
            HotelRoomTariffExpandableList(
                modifier = Modifier
                    .padding(contentPadding),
                state = tariffListState,
                onCheckoutClick = onCheckoutClick,
                onAdditionalInfoClick = onAdditionalInfoClick,
                onTariffConditionClick = onTariffConditionClick,
            )
            // Only a non-expandable list gets the 16 dp bottom gap here, and an expandable one
            // gets none.
            if (!tariffListState.isExpandable) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Preview
@Composable
fun HotelRoomCardPreview() = TutuTheme {
    // The first sample tariff is repeated four times, so the list has enough entries to show its
    // expandable behaviour.
    val tariffList = RoomTariffUiModelParameterProvider()
        .values
        .first()
        .let { persistentListOf(it, it, it, it) }

    // The scroll container lets the tall card fit inside the preview frame.
    Box(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // All callbacks are no-ops because the preview only shows the layout.
        HotelRoomCard(
            header = HotelRoomCardHeaderUiModelParameterProvider()
                .values
                .first(),
            tariffListState = rememberHotelRoomTariffExpandableListState(
                fullList = tariffList,
            ),
            onImageClick = { },
            onImageSwiped = { },
            onCheckoutClick = { },
            onAdditionalInfoClick = { },
            onTariffConditionClick = { _, _ -> },
            onAmenitiesClick = { },
        )
    }
}
