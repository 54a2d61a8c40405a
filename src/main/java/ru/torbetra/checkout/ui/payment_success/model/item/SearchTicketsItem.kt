/*
 * Models search-offer cards as a sealed family of list items; every variant exposes a title and
 * search button text, so a renderer can match exhaustively on the variant.
 */
package ru.torbetra.checkout.ui.payment_success.model.item

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.customer.Guests
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface SearchTicketsItem : ListItem {

    val title: TextUiModel
    val searchButtonText: TextUiModel

    data class TransportOffer(
        override val title: TextUiModel,
        override val searchButtonText: TextUiModel,
    ) : SearchTicketsItem

    /**
     * Unlike TransportOffer, this variant also carries a check-in time, a place geo id and guests
     * alongside the shared texts.
     */
    data class Accommodation(
        override val title: TextUiModel,
        override val searchButtonText: TextUiModel,
        val checkInDateTime: ZonedDateTime,
        val placeCommonGeoId: GeoInfo.Id,
        val guests: Guests
    ) : SearchTicketsItem
}
