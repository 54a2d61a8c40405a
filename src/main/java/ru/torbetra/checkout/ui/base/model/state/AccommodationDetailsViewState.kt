/*
 * Holds the hotel stay details the checkout screen displays (badges, name, address, photo,
 * check-in and check-out texts, descriptions and info rows) as one data class that is compared by
 * value and whose lists cannot be changed through this type.
 */
package ru.torbetra.checkout.ui.base.model.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.checkout.domain.base.model.ImageUrl
import ru.torbetra.checkout.ui.base.model.state.offer.OfferBadgeUiModel
import ru.torbetra.checkout.ui.base.model.state.offer.accommodation.AccommodationInfoUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class AccommodationDetailsViewState(
    val badges: ImmutableList<OfferBadgeUiModel>,
    val hotelName: String,
    val hotelAddress: String,
    val hotelPhotoUrl: ImageUrl?,
    val checkInDate: TextUiModel,
    val checkInTimeAfter: TextUiModel,
    val checkOutDate: TextUiModel,
    val checkOutTimeBefore: TextUiModel,
    val accommodationDescription: TextUiModel,
    val amenitiesDescription: TextUiModel,
    val infoItems: ImmutableList<AccommodationInfoUiModel>,
)
