/*
 * Declares how raw offers, together with their shared transport and common info, are turned into
 * domain offers. mapOffers returns null when no offer could be mapped.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.OfferApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface TransportOfferListMapper<
        ApiPoint : Any,
        ApiVehicle : Any,
        ApiVoyage : Any,
        ApiSegmentConditions : Any,
        DomainOffer,
        DomainVariant,
        DomainSegment,
        > {

    /**
     * requestDateTime follows a parameter that has a default value, so a caller who omits
     * searchParamsLoggingPayload must pass requestDateTime by name.
     */
    fun mapOffers(
        offers: List<OfferApiModel>,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String = "",
        requestDateTime: ZonedDateTime
    ): NonEmptyList<DomainOffer>?
}
