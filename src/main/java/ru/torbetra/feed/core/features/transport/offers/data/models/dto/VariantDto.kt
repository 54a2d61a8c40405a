/*
 * Carries one priced offer variant: its fares, booking details, optional status and actions, and
 * ids tying it to an offer hash and, optionally, a segment.
 */
package ru.torbetra.feed.core.features.transport.offers.data.models.dto

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantActionApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantStatusApiModel
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * The FARE and PRICE type parameters keep the concrete fare and price types of each transport, so
 * code reading the fares or price needs no casts.
 */
internal data class VariantDto<FARE : FareDto<*, *>, PRICE : Price>(
    val id: String,
    val offerHash: String,
    val price: PRICE,
    val score: Int,
    val fares: List<FARE>,
    val bookingInfo: BookingInfo?,
    val status: OfferVariantStatusApiModel?,
    val actions: List<OfferVariantActionApiModel>?,
    val uuid: String?,
    val segmentId: String?,
)
