/*
 * What mapping an offers response gave, with how many offers the response held before mapping
 * and how many were mapped.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response

import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersWithWarnings

data class TransportOffersResponseMappingResult<OFFER>(
    val rawOffersCount: Int,
    val mappedOffers: TransportOffersWithWarnings<OFFER>,
) {

    /** Кол-во предложений после маппинга */
    val mappedOffersCount: Int get() = mappedOffers.offers?.size ?: 0
}
