/*
 * Renders a hotel room card that shows one compact tariff and a full-width button leading to the
 * full room list, built on the shared room card layout. The gallery and amenity slots are built as
 * nullable composable lambdas, so an empty photo or amenity list yields null and the layout
 * receives no such slot. Card clicks and button clicks go to separate callbacks. A preview at the
 * end shows the card with no photos or amenities and a saleable tariff.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuFilledButton
import ru.torbetra.feed.details.hotels.R
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomTariffUiModel
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.CompactHotelRoomTariff
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomAmenityLabelList
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomCardGallery
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HotelRoomCardLayout
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.toTextOrResource

@Composable
fun SingleTariffRoomCard(
    header: HotelRoomCardHeaderUiModel,
    tariff: HotelRoomTariffUiModel,
    onCardClick: () -> Unit,
    onShowAllRoomsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on header.images, so the lambda is rebuilt only when the image list changes; each
    // image is reduced to its medium photo, so three images give a three-photo gallery and an
    // empty list gives null.
    val gallery = remember(header.images) {
        header.images.mapTo(immutableListBuilder<Image>()) { it.mediumPhoto }
            .build()
            .takeIf { it.isNotEmpty() }
            ?.let { images -> @Composable { HotelRoomCardGallery(images) } }
    }

    // Built the same keyed way as the gallery; the lambda takes the content padding that the
    // layout hands it, so the amenity labels are inset like the rest of the card content.
    val amenities = remember(header.amenities) {
        header.amenities.takeIf { it.isNotEmpty() }
            ?.let { amenities ->
                @Composable { contentPadding: PaddingValues ->
                    HotelRoomAmenityLabelList(amenities, contentPadding)
                }
            }
    }

    // onDescriptionClick is passed as null because this card puts its own show-all-rooms button in
    // the content slot.
    HotelRoomCardLayout(
        title = header.title.resolve(),
        subtitle = header.subtitle?.resolve(),
        gallery = gallery,
        amenities = amenities,
        onClick = onCardClick,
        onDescriptionClick = null,
        modifier = modifier
    ) { contentPadding ->
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the tariff takes the layout's content padding; the button below sets its own
            // fixed 16 dp horizontal inset.
            CompactHotelRoomTariff(
                tariff,
                null,
                Modifier.padding(contentPadding)
            )

            // Fixed 16 dp gap between the tariff and the button.
            Spacer(modifier = Modifier.height(16.dp))

            // Routes taps to onShowAllRoomsClick, kept apart from onCardClick, which the layout
            // receives.
            TutuFilledButton(
                onClick = onShowAllRoomsClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Text(text = stringResource(R.string.common_show_all_rooms))
            }
        }
    }
}

@Preview(name = "SingleTariffRoomCard", showBackground = true)
@Composable
fun SingleTariffRoomCardPreview() {
    // Wraps the card in TutuTheme so the design-system button and text pick up theme values.
    TutuTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            // Empty image and amenity lists show the case where the gallery and amenity slots are
            // null.
            SingleTariffRoomCard(
                header = HotelRoomCardHeaderUiModel(
                    images = persistentListOf(),
                    title = "Superior Twin".toTextOrResource(),
                    subtitle = "18 кв.м, 2 кровати".toTextOrResource(),
                    amenities = persistentListOf(),
                    hasInfo = false,
                ),
                tariff = HotelRoomTariffUiModel(
                    conditions = persistentListOf(),
                    additionalTaxesText = "включает налоги и сборы".toTextOrResource(),
                    searchParamsText = "2 ночи, 2 гостя".toTextOrResource(),
                    price = "220 ₽".toTextOrResource(),
                    discount = null,
                ),
                onCardClick = {},
                onShowAllRoomsClick = {}
            )
        }
    }
}
