/*
 * One-off events from the offer details block for showing extra info, showing a hotel on the map
 * or reporting a copied address.
 */
package ru.torbetra.checkout.ui.feature.offer_details

import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter

internal sealed interface OfferDetailsFeatureEvent {

    /**
     * The map and copy events also count as OnDetailedInfoClicked, so a when over that type must
     * handle them besides Default and Table.
     */
    data class OnShowHotelOnMap(
        val accommodationName: String,
        val accommodationAddress: String,
    ) : OnDetailedInfoClicked

    sealed interface OnDetailedInfoClicked : OfferDetailsFeatureEvent {

        @JvmInline
        value class Default(
            val detailedInfo: DetailedInfo,
        ) : OnDetailedInfoClicked

        @JvmInline
        value class Table(
            val table: RateInfoParameter.Info.Table,
        ) : OnDetailedInfoClicked
    }

    @JvmInline
    value class OnAccommodationAddressCopied(
        val accommodationAddress: String,
    ) : OnDetailedInfoClicked
}
