/*
 * Turns one API offer variant, together with the response's shared common info, into a VariantDto
 * holding its price, fares and optional booking info. Fares are resolved by hash: each fare
 * application hash is looked up in the common info, its segment is built through the injected
 * segment mapper and its conditions are looked up in the transport section. Subclasses supply the
 * concrete condition and fare types through mapConditions and mapFare. Failures in price and
 * booking mapping are logged and turned into null, while a missing fare application or conditions
 * hash throws out of the mapping.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.FareApplicationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDtoProperties
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.VariantDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.PassengerType

import timber.log.Timber

/**
 * Maps offer variant dtos to corresponding domain models.
 */
internal abstract class TransportOfferVariantListMapperImpl<
    ApiPoint,
    ApiVehicle,
    ApiVoyage,
    ApiSegmentConditions,
    DomainOffer,
    DomainVariant,
    DomainRoute : TransportRoute<*>,
    DomainPoint : Point,
    DomainCarrier : TransportCarrier,
    DomainSegment : Segment<DomainPoint, DomainVehicle, DomainVoyage, *, DomainCarrier>,
    DomainVehicle : Vehicle?,
    DomainVoyage : Voyage,
    DomainSegmentConditions : SegmentConditions,
    DomainFare : FareDto<DomainSegment, DomainSegmentConditions>,
    SegmentArrivalDateTime : ZonedDateTime,
    >(
    private val priceMapper: PriceMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val segmentMapper: SegmentMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainSegment>,
) : TransportOfferVariantListMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainVariant, DomainSegment> {

    /**
     * Returns null only when the variant price cannot be mapped. Fare and booking problems are
     * handled per item, apart from missing hashes, which throw.
     */
    protected fun createVariantDto(
        variant: OfferVariantApiModel,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
    ): VariantDto<DomainFare, *>? {
        // A price mapping failure is logged and drops the whole variant, not just one field.
        val price = mapCatchingAndLog(searchParamsLoggingPayload) { priceMapper.map(variant.price) } ?: return null

        return VariantDto(
            id = variant.id,
            uuid = variant.uuid,
            offerHash = variant.offerHash,
            price = price,
            score = variant.score,
            fares = variant.fareApplications
                .flatMap { (_, fareApplications) ->
                    fareApplications.mapNotNull { fareApplication ->
                        createFare(
                            fareApplication = fareApplication,
                            transport = transport,
                            commonInfo = commonInfo,
                        )
                    }
                },
            bookingInfo = mapBookingInfoOrNull(
                searchParamsLoggingPayload = searchParamsLoggingPayload,
                commonInfo = commonInfo,
                variant = variant,
            ),
            status = variant.status,
            actions = variant.actions,
            segmentId = variant.fareApplications.entries.firstOrNull()?.key,
        )
    }

    /**
     * Gives null when the common info has no bookings, has no entry for this variant id, or when
     * the exact price or the validity date fails to map; both failures are logged.
     */
    private fun mapBookingInfoOrNull(
        searchParamsLoggingPayload: String,
        commonInfo: CommonTransportOffersInfoApiModel,
        variant: OfferVariantApiModel,
    ): BookingInfo? {
        val bookingApiModel = commonInfo.bookings?.get(variant.id) ?: return null
        val price = mapCatchingAndLog(searchParamsLoggingPayload) { priceMapper.mapToExact(bookingApiModel.price) }
            ?: return null

        // The date parse runs inside a second catching wrapper, so a bad date string drops only
        // the booking info and keeps the variant.
        return mapCatchingAndLog(searchParamsLoggingPayload) {
            BookingInfo(
                price = price,
                validUntilDateTime = zonedDateTimeParser.parse(bookingApiModel.validUntilDateTime),
            )
        }
    }

    /**
     * Maps [FareDto] by retrieving [FareApplicationApiModel] from common section by [fareApplication] and creating
     * corresponding [DomainSegment] and [DomainSegmentConditions].
     */
    private fun createFare(
        fareApplication: String,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): DomainFare? {
        // requireNotNull throws IllegalArgumentException when the hash is absent. Nothing in this
        // class catches it, so it leaves createVariantDto.
        val fareApplicationApiModel = requireNotNull(
            value = commonInfo.fareApplications[fareApplication],
            lazyMessage = { "Fare application with hash=$fareApplication not found" },
        )
        val segment = segmentMapper.createSegment(
            segmentId = fareApplicationApiModel.segmentHash,
            transport = transport,
            commonInfo = commonInfo,
        )
        val segmentConditions = requireNotNull(
            value = transport.conditions[fareApplicationApiModel.segmentConditions],
            lazyMessage = { "Segment conditions with hash=${fareApplicationApiModel.segmentConditions} not found" },
        )

        // The elvis return sits inside the argument list, so conditions that map to null end
        // createFare with null before the fare properties are built.
        return FareDtoProperties.from(
            segmentConditions = mapConditions(segmentConditions) ?: return null,
            segment = segment,
            passengerType = when (val passengerType = fareApplicationApiModel.passengerType.lowercase()) {
                "adult" -> PassengerType.ADULT
                "child" -> PassengerType.CHILD
                "infant" -> PassengerType.INFANT
                else -> PassengerType.ADULT.also {
                    Timber.w("Failed to parse passenger type: $passengerType")
                }
            },
            serviceClass = fareApplicationApiModel.serviceClass,
            seats = fareApplicationApiModel.seats,
        ).let(::mapFare)
    }

    /**
     * Subclass hook for the conditions type. Returning null removes that fare from the variant.
     */
    abstract fun mapConditions(conditions: ApiSegmentConditions): DomainSegmentConditions?

    abstract fun mapFare(properties: FareDtoProperties<DomainSegment, DomainSegmentConditions>): DomainFare

    /**
     * runCatching catches every Throwable the mapper throws, logs it and returns null. A mapper
     * that returns null itself gives the same result without a log entry.
     */
    protected fun <T> mapCatchingAndLog(
        searchParamsLoggingPayload: String,
        mapper: () -> T,
    ): T? {
        return runCatching(mapper)
            .onFailure { throwable ->
                logError(throwable = throwable, searchParamsLoggingPayload = searchParamsLoggingPayload)
            }
            .getOrElse { null }
    }

    private fun logError(throwable: Throwable, searchParamsLoggingPayload: String) {
        // Logged at debug level with the search params payload so that a failed mapping can be
        // tied to its search.
        Timber.d(throwable, "An error occurred during offers mapping. Search params: $searchParamsLoggingPayload")
    }
}
