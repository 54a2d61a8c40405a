/*
 * Declares how an offer's raw variants become domain variants, given the shared transport and
 * lookup data; TransportOfferListMapperImpl calls it once per offer after the routes are mapped.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface TransportOfferVariantListMapper<
        ApiPoint,
        ApiVehicle,
        ApiVoyage,
        ApiSegmentConditions,
        DomainVariant,
        DomainSegment,
        > {

    /**
     * The input is non-empty and the result must be non-empty too; isTransportGone and the logging
     * payload are passed through from the offer being mapped.
     */
    fun mapVariants(
        variants: NonEmptyList<OfferVariantApiModel>,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        isTransportGone: Boolean,
    ): NonEmptyList<DomainVariant>?

}
