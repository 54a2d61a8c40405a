/*
 * Specialises the generic transport variant list mapper for buses. It fixes the base class's type
 * parameters to bus API models and bus domain types, and hands the shared price, date and segment
 * mappers up to the base constructor. It supplies the bus-specific steps: turning API variants
 * into bus offer variants, converting segment conditions, and wrapping fare properties. Variant
 * DTOs come from the base class's createVariantDto; this class passes them to BusVariantMapper,
 * and passes service types to BusServiceMapper.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDtoProperties
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Only variantMapper and serviceMapper are kept as fields for the bus steps. priceMapper,
 * zonedDateTimeParser and segmentMapper go straight to the base class.
 */
internal class BusOfferVariantListMapperImpl @Inject constructor(
    private val variantMapper: BusVariantMapper,
    private val serviceMapper: BusServiceMapper,
    priceMapper: PriceMapper,
    zonedDateTimeParser: ZonedDateTimeParser,
    segmentMapper: SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>,
) : TransportOfferVariantListMapperImpl<
        BusStationApiModel,
        BusApiModel,
        BusVoyageApiModel,
        BusConditionsApiModel,
        BusOffer,
        BusOfferVariant,
        BusRoute,
        Point.BusStation,
        TransportCarrier.Bus,
        Segment.Bus,
        Vehicle.Bus?,
        Voyage.BusTrip,
        SegmentConditions.Bus,
        FareDto.Bus,
        ZonedDateTime,
        >(priceMapper, zonedDateTimeParser, segmentMapper) {

    override fun mapVariants(
        variants: NonEmptyList<OfferVariantApiModel>,
        transport: TransportApiModel<
                BusStationApiModel,
                BusApiModel,
                BusVoyageApiModel,
                BusConditionsApiModel,
                >,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        isTransportGone: Boolean,
    ): NonEmptyList<BusOfferVariant>? {
        // Drops failures in two passes: createVariantDto can return null for a variant, and
        // variantMapper.map can return null for a DTO. Each pass ends in toNonEmptyListOrNull, so
        // the method returns null instead of an empty list once nothing survives. For example,
        // three API variants with one failed DTO and one failed mapping yield a list of one.
        // filterIsInstance keeps only VariantDto items before they are cast to the bus fare and
        // exact-price type.
        return variants.mapNotNull { variantApiModel ->
            createVariantDto(
                variant = variantApiModel,
                transport = transport,
                commonInfo = commonInfo,
                searchParamsLoggingPayload = searchParamsLoggingPayload,
            )
        }
            .toNonEmptyListOrNull()
            ?.asSequence()
            ?.filterIsInstance<VariantDto<*, *>>()
            ?.mapNotNull { variantDto ->
                variantMapper.map(variantDto as VariantDto<FareDto.Bus, Price.Present.Exact>)
            }
            ?.toNonEmptyListOrNull()
    }

    /**
     * The service class matches only the exact lowercase strings "economy" and "business"; any
     * other value, such as "Economy", becomes null. Supported services keep only enabled entries
     * whose type is non-null and which BusServiceMapper maps to a non-null value. They are
     * collected into a set, so duplicates collapse.
     */
    override fun mapConditions(conditions: BusConditionsApiModel): SegmentConditions.Bus =
        SegmentConditions.Bus(
            refundableOnline = conditions.segmentConditions.refundableOnline,
            refundableConditions = conditions.segmentConditions.refundableConditions,
            carrierDiscount = conditions.segmentConditions.carrierDiscount,
            serviceClass = when (conditions.segmentConditions.serviceClass.type) {
                "economy" -> SegmentConditions.Bus.ServiceClass.ECONOMY
                "business" -> SegmentConditions.Bus.ServiceClass.BUSINESS
                else -> null
            },
            services = conditions.services
                .asSequence()
                .filter { it.enabled }
                .mapNotNull { it.type?.let { type -> serviceMapper.map(serviceApiModel = type) } }
                .toSet()
        )

    /**
     * Adds nothing beyond the properties; all segment and condition data reaches the fare through
     * them.
     */
    override fun mapFare(properties: FareDtoProperties<Segment.Bus, SegmentConditions.Bus>): FareDto.Bus =
        FareDto.Bus(properties = properties)
}
