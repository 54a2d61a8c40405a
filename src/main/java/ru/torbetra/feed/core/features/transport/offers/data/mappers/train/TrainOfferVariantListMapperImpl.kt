/*
 * Turns train API variants and segment conditions into domain models, extending the generic
 * variant-list mapper with train-specific hooks. mapVariants runs each API variant through the
 * inherited createVariantDto and drops those it cannot build. It hands the rest to
 * TrainVariantMapper together with the isTransportGone flag. mapConditions translates refund and
 * exchange flags, car and seat types and enabled services, the services through
 * TrainServiceMapper, and mapFare wraps fare properties into the train fare type. Price mapping,
 * date parsing and segment mapping stay with the base class, which gets those collaborators from
 * the constructor.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainCarTypeApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSeatTypeApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.TrainVariantMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDtoProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.SeatType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Only variantMapper and serviceMapper are kept as fields. The other three are handed to the base,
 * where the segment mapper is passed as trainMapper.
 */
internal class TrainOfferVariantListMapperImpl @Inject constructor(
    private val variantMapper: TrainVariantMapper,
    private val serviceMapper: TrainServiceMapper,
    priceMapper: PriceMapper,
    zonedDateTimeParser: ZonedDateTimeParser,
    segmentMapper: SegmentMapper<
            TrainStationApiModel,
            TrainApiModel,
            TrainVoyageApiModel,
            TrainSegmentConditionsApiModel,
            Segment.Train,
            >,
) : TransportOfferVariantListMapperImpl<
        TrainStationApiModel,
        TrainApiModel,
        TrainVoyageApiModel,
        TrainSegmentConditionsApiModel,
        TrainOffer<*>,
        TrainOfferVariant<*>,
        TrainRoute,
        Point.Station,
        TransportCarrier.Train,
        Segment.Train,
        Vehicle.Train,
        Voyage.TrainTrip,
        SegmentConditions.Train,
        FareDto.Train,
        ZonedDateTime,
        >(
    priceMapper = priceMapper,
    zonedDateTimeParser = zonedDateTimeParser,
    segmentMapper = segmentMapper,
) {
    /**
     * The early elvis return below adds a second return point, which this suppression allows.
     */
    @Suppress("ReturnCount")
    override fun mapVariants(
        variants: NonEmptyList<OfferVariantApiModel>,
        transport: TransportApiModel<
                TrainStationApiModel,
                TrainApiModel,
                TrainVoyageApiModel,
                TrainSegmentConditionsApiModel
                >,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        isTransportGone: Boolean,
    ): NonEmptyList<TrainOfferVariant<*>>? {
        // mapNotNull silently skips every variant for which createVariantDto gives null, so of
        // three API variants with one that cannot be built, two DTOs go on.
        val trainVariantsDtoSourceList = variants.mapNotNull {
            createVariantDto(
                variant = it,
                transport = transport,
                commonInfo = commonInfo,
                searchParamsLoggingPayload = searchParamsLoggingPayload,
            )
        }

        // If every variant was skipped, the whole result is null rather than an empty list, which
        // NonEmptyList could not hold.
        val trainVariantsDtoSourceNonEmptyList = trainVariantsDtoSourceList.toNonEmptyListOrNull()
            ?: return null

        // isTransportGone is passed through untouched; this class never reads it.
        return variantMapper.map(trainVariantsDtoSourceNonEmptyList, isTransportGone)
    }

    /**
     * changeability and refundability are copied as they are. services becomes an empty set when
     * the API gives null; otherwise it keeps only entries with enabled set, drops those
     * TrainServiceMapper maps to null and collapses duplicates, so [A on, B off, A on] gives a
     * one-element set.
     */
    override fun mapConditions(conditions: TrainSegmentConditionsApiModel): SegmentConditions.Train =
        SegmentConditions.Train(
            changeability = conditions.changeability,
            refundability = conditions.refundability,
            carType = mapCarTypeToRzd(conditions.carType),
            seatType = mapSeatType(conditions.seatType),
            services = conditions.services
                ?.mapNotNull { it.takeIf { it.enabled }?.serviceType }
                ?.mapNotNull { serviceMapper.map(it) }
                ?.let { it.toSet() }
                ?: setOf(),
        )

    /**
     * Adds nothing to the properties; the train fare is a typed wrapper around them.
     */
    override fun mapFare(properties: FareDtoProperties<Segment.Train, SegmentConditions.Train>): FareDto.Train =
        FareDto.Train(properties = properties)

    /**
     * The when expression has no else branch and must be exhaustive, so a new API car type breaks
     * compilation here. Names do not match one to one: API LUX becomes SV and API SOFT becomes
     * LUX, so do not rewrite this mapping by matching names.
     */
    private fun mapCarTypeToRzd(carType: TrainCarTypeApiModel): CarType = when (carType) {
        TrainCarTypeApiModel.SHARED -> CarType.SHARED
        TrainCarTypeApiModel.SEDENTARY -> CarType.SEDENTARY
        TrainCarTypeApiModel.RESERVED_SEAT -> CarType.PLAZCARD
        TrainCarTypeApiModel.COMPARTMENT -> CarType.COUPE
        TrainCarTypeApiModel.LUX -> CarType.SV
        TrainCarTypeApiModel.SOFT -> CarType.LUX
    }

    /**
     * UNDEFINED has no seat type of its own and is folded into SEDENTARY, so a domain SEDENTARY
     * seat may come from either API value.
     */
    private fun mapSeatType(seatType: TrainSeatTypeApiModel): SeatType = when (seatType) {
        TrainSeatTypeApiModel.SIDE_LOWER -> SeatType.SIDE_LOWER
        TrainSeatTypeApiModel.SIDE_UPPER -> SeatType.SIDE_UPPER
        TrainSeatTypeApiModel.LOWER -> SeatType.LOWER
        TrainSeatTypeApiModel.UPPER -> SeatType.UPPER
        TrainSeatTypeApiModel.SEDENTARY -> SeatType.SEDENTARY
        TrainSeatTypeApiModel.UNDEFINED -> SeatType.SEDENTARY
    }
}
