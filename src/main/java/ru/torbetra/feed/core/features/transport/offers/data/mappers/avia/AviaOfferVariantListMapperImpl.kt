/*
 * Fixes the generic variant list mapper's type parameters to airport, plane, flight and avia
 * condition types. createVariantDto builds a DTO for each API variant; this class keeps only those
 * with avia fares and exact prices and hands each to AviaVariantMapper. It also supplies the hooks
 * that turn raw avia segment conditions into SegmentConditions.Avia and wrap fare properties into
 * FareDto.Avia, which AviaFareToBaggageMapper later reads.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDtoProperties
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Only variantMapper is kept as a property; the price mapper, date parser and segment mapper go
 * straight to the base constructor.
 */
internal class AviaOfferVariantListMapperImpl @Inject constructor(
    private val variantMapper: AviaVariantMapper,
    priceMapper: PriceMapper,
    zonedDateTimeParser: ZonedDateTimeParser,
    segmentMapper: SegmentMapper<
            AirportApiModel,
            PlaneApiModel,
            FlightApiModel,
            AviaSegmentConditionsApiModel,
            Segment.Avia,
            >,
) : TransportOfferVariantListMapperImpl<
    AirportApiModel,
    PlaneApiModel,
    FlightApiModel,
    AviaSegmentConditionsApiModel,
    AviaOffer,
    AviaOfferVariant,
    AviaRoute,
    Point.Airport,
    TransportCarrier.Avia,
    Segment.Avia,
    Vehicle.Plane?,
    Voyage.Flight,
    SegmentConditions.Avia,
    FareDto.Avia,
    ZonedDateTime,
    >(priceMapper, zonedDateTimeParser, segmentMapper) {

    /**
     * Returns null when no API variant yields a DTO, or when none survives the type filter and
     * variantMapper.
     */
    override fun mapVariants(
        variants: NonEmptyList<OfferVariantApiModel>,
        transport: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        isTransportGone: Boolean,
    ): NonEmptyList<AviaOfferVariant>? = variants
        .mapNotNull {
            // Variants for which createVariantDto returns null are dropped here.
            createVariantDto(
                variant = it,
                transport = transport,
                commonInfo = commonInfo,
                searchParamsLoggingPayload = searchParamsLoggingPayload,
            )
        }
        .toNonEmptyListOrNull()
        ?.asSequence()
        ?.filterIsInstance<VariantDto<FareDto.Avia, Price.Present.Exact>>()
        ?.mapNotNull(variantMapper::map)
        ?.toNonEmptyListOrNull()

    /**
     * Absent numeric conditions become 0 and absent booleans false, while strings stay null.
     * Because 0 is a value, a fare with 23 kg and one with no baggageKg give a minimum luggage
     * weight of 0 in AviaFareToBaggageMapper. Note the renames: baggage maps to luggage, Pc to
     * places, Dm to cabinBaggageSize.
     */
    override fun mapConditions(conditions: AviaSegmentConditionsApiModel): SegmentConditions.Avia = SegmentConditions.Avia(
        baggageCombinationMethod = conditions.baggageCombinationMethod.mapStringCondition(),
        baggageKg = conditions.baggageKg.mapIntCondition(),
        baggagePlaces = conditions.baggagePc.mapIntCondition(),
        cabinBaggageKg = conditions.cabinBaggageKg.mapIntCondition(),
        cabinBaggagePlaces = conditions.cabinBaggagePc.mapIntCondition(),
        cabinBaggageSize = conditions.cabinBaggageDm.mapStringCondition(),
        businessHallAllowed = conditions.businessHallAllowed.mapBooleanCondition(),
        changeability = conditions.changeability.mapBooleanCondition(),
        refundability = conditions.refundability.mapBooleanCondition(),
        fareFamily = conditions.fareFamily.mapStringCondition(),
        penaltiesToken = conditions.penaltiesToken.mapStringCondition(),
        exchangeInfo = conditions.exchangeInfo.mapStringCondition(),
        refundInfo = conditions.refundInfo.mapStringCondition(),
    )

    /**
     * Wraps the shared fare properties without change.
     */
    override fun mapFare(properties: FareDtoProperties<Segment.Avia, SegmentConditions.Avia>): FareDto.Avia = FareDto.Avia(properties)

    /**
     * A missing condition yields null.
     */
    private fun AviaSegmentConditionInfoApiModel<String>?.mapStringCondition(): String? = this?.value

    /**
     * A missing condition gives 0; for example, no cabinBaggagePc entry makes cabinPlaces 0.
     */
    private fun AviaSegmentConditionInfoApiModel<Int>?.mapIntCondition(): Int = this?.value ?: 0

    /**
     * A missing condition counts as not allowed, giving false.
     */
    private fun AviaSegmentConditionInfoApiModel<Boolean>?.mapBooleanCondition(): Boolean = this?.value ?: false
}
