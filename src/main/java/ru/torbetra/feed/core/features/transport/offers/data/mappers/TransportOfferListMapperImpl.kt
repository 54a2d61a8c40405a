/*
 * Turns a search response's offer list into domain offers, one offer at a time, dropping any offer
 * that fails. For each offer, its route ids are resolved through the shared commonInfo lookup maps
 * into RouteDto values. Segments come from segmentMapper and transfers are built here. offerMapper
 * then turns each RouteDto into a domain route, the variants go to the variant list mapper, and
 * offerMapper assembles the offer. Any throw inside one offer is caught, logged at debug level
 * with the search-params payload and turned into null, so one bad offer never aborts the whole
 * list.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.OfferApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.RouteDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Transfer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

import timber.log.Timber

/**
 * The class is open and generic over every API and domain type, so each transport kind binds its
 * own offer, variant and segment mappers. offerMapper is protected so subclasses can reach it,
 * while the other collaborators stay private.
 */
internal open class TransportOfferListMapperImpl<
        ApiPoint : Any,
        ApiVehicle : Any,
        ApiVoyage : Any,
        ApiSegmentConditions : Any,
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
        SegmentArrivalDateTime : ZonedDateTime
        > @Inject constructor(
    private val priceMapper: PriceMapper,
    private val warningsMapper: TransportWarningsMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser,
    protected val offerMapper: TransportOfferMapper<
            ApiPoint,
            ApiVehicle,
            ApiVoyage,
            ApiSegmentConditions,
            DomainOffer,
            DomainVariant,
            DomainRoute,
            DomainPoint,
            DomainCarrier,
            DomainVoyage,
            DomainVehicle,
            DomainSegment,
            DomainSegmentConditions,
            DomainFare,
            SegmentArrivalDateTime
            >,
    private val transportOfferVariantListMapper: TransportOfferVariantListMapper<
            ApiPoint,
            ApiVehicle,
            ApiVoyage,
            ApiSegmentConditions,
            DomainVariant,
            DomainSegment
            >,
    private val segmentMapper: SegmentMapper<
            ApiPoint,
            ApiVehicle,
            ApiVoyage,
            ApiSegmentConditions,
            DomainSegment
            >,
) : TransportOfferListMapper<
        ApiPoint,
        ApiVehicle,
        ApiVoyage,
        ApiSegmentConditions,
        DomainOffer,
        DomainVariant,
        DomainSegment
        > {

    // Returns null rather than an empty list when the input is empty or every offer was dropped;
    // surviving offers keep their input order.
    override fun mapOffers(
        offers: List<OfferApiModel>,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        requestDateTime: ZonedDateTime,
    ): NonEmptyList<DomainOffer>? {
        return offers.mapNotNull { offer ->
            mapCatchingAndLog(searchParamsLoggingPayload) {
                // A null here drops the offer. That happens when a route is missing or unmappable,
                // or when there are too many routes. The labelled return exits only this lambda,
                // so mapping carries on with the next offer.
                val routes = mapNonEmptyRoutesListOrNull(
                    offer,
                    transport,
                    searchParamsLoggingPayload,
                    commonInfo,
                ) ?: return@mapCatchingAndLog null

                // isTransportGone is computed once per offer from the mapped routes and the
                // request time, and the same value is handed to every variant of that offer.
                val variants = mapOfferVariants(
                    offer,
                    transport,
                    commonInfo,
                    searchParamsLoggingPayload,
                    isTransportGone = routes.isDepartureBefore(requestDateTime),
                ) ?: return@mapCatchingAndLog null

                // A null warnings list becomes empty, so warningsMapper always receives a list.
                offerMapper.mapOffer(
                    id = offer.id,
                    routes = routes,
                    variants = variants,
                    warnings = warningsMapper.map(offer.warnings.orEmpty())
                )
            }
        }.toNonEmptyListOrNull()
    }

    private fun mapOfferVariants(
        offer: OfferApiModel,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        isTransportGone: Boolean,
    ): NonEmptyList<DomainVariant>? {
        // An offer with no variants is dropped before the variant mapper is called, because that
        // mapper takes only a non-empty list.
        val variants = offer.offerVariants.toNonEmptyListOrNull() ?: return null
        return transportOfferVariantListMapper.mapVariants(
            variants,
            transport,
            commonInfo,
            searchParamsLoggingPayload,
            isTransportGone,
        )
    }

    private fun mapNonEmptyRoutesListOrNull(
        offer: OfferApiModel,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        searchParamsLoggingPayload: String,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): Routes<DomainRoute>? {
        // createRouteDto throws on an unknown route id or on a route with no segments. The throw
        // reaches mapCatchingAndLog in mapOffers, which logs it and drops the offer. Routes that
        // offerMapper returns null for are filtered out here and then caught by the size check
        // below.
        val routes = offer.routeIds.map { routeId ->
            createRouteDto(
                routeId = routeId,
                transport = transport,
                commonInfo = commonInfo,
                offerId = offer.id,
            )
        }.mapNotNull { routeDto -> offerMapper.mapRoute(routeDto) }.toNonEmptyListOrNull()
            ?: return null

        // Example: with two route ids where mapRoute returns null for one, one route is left and 1
        // != 2, so the offer is logged and dropped instead of being shown as one-way.
        if (routes.size != offer.routeIds.size) {
            logError(
                throwable = Throwable("Own transport segments are null: $transport"),
                searchParamsLoggingPayload,
            )
            return null
        }

        // Only one or two routes are accepted, and three or more give null without a log entry.
        // For two routes, the first id becomes the departure and the last the return, so routeIds
        // order matters.
        return when (routes.size) {
            1 -> Routes.OneWay(route = routes.first())
            2 -> Routes.RoundTrip(forwardRoute = routes.first(), returnRoute = routes.last())
            else -> null
        }
    }

    private fun createRouteDto(
        routeId: String,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
        offerId: String,
    ): RouteDto {
        val route = commonInfo.routes[routeId]
        require(route != null) { "Route with id=$routeId not found" }

        // Segments keep the order of segmentIds, and an empty id list fails the require below.
        val segments = route.segmentIds.map { segmentId ->
            segmentMapper.createSegment(segmentId, transport, commonInfo)
        }.toNonEmptyListOrNull()

        require(segments != null) {
            "Segments are empty, offerId: $offerId, routeId: $routeId"
        }

        // A null transferIds list gives no transfers. Ids missing from commonInfo.transfers are
        // skipped silently through createTransfer returning null.
        val transfers = route.transferIds?.mapNotNull { transferId ->
            createTransfer(transferId, commonInfo)
        }.orEmpty()

        return RouteDto(
            id = routeId,
            segments = segments,
            transfers = transfers,
        )
    }

    private fun createTransfer(
        transferId: String,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): Transfer? {
        val transfer = commonInfo.transfers?.get(transferId) ?: return null
        // Only the three avia flags are copied, and every transfer gets the Avia rule kind.
        val domainRule = Transfer.Rule.Avia(
            isHub = transfer.rules.avia.isHub,
            needCheckIn = transfer.rules.avia.needCheckIn,
            needTakeLuggage = transfer.rules.avia.needTakeLuggage,
        )
        return Transfer(
            rules = domainRule,
        )
    }

    private fun mapBookingInfoOrNull(
        searchParamsLoggingPayload: String,
        commonInfo: CommonTransportOffersInfoApiModel,
        variant: OfferVariantApiModel,
    ): BookingInfo? {
        // Booking data is keyed by the variant id, and no entry means no booking info.
        val bookingApiModel = commonInfo.bookings?.get(variant.id) ?: return null
        val price = mapCatchingAndLog(searchParamsLoggingPayload) {
            priceMapper.mapToExact(bookingApiModel.price)
        }

        // A price that fails to map, or is not Exact, yields null. The date is parsed in its own
        // catching block, so a bad validUntilDateTime also gives null after being logged.
        return if (price is Price.Present.Exact) {
            mapCatchingAndLog(searchParamsLoggingPayload) {
                BookingInfo(
                    price = price,
                    validUntilDateTime = zonedDateTimeParser.parse(
                        bookingApiModel.validUntilDateTime
                    )
                )
            }
        } else {
            null
        }
    }

    // Catches every Throwable, including errors, logs it and returns null. Because the function is
    // inline, the mapper lambda can use a labelled return to give null directly.
    private inline fun <T> mapCatchingAndLog(
        searchParamsLoggingPayload: String,
        mapper: () -> T,
    ): T? {
        return try {
            mapper()
        } catch (throwable: Throwable) {
            logError(throwable = throwable, searchParamsLoggingPayload)
            null
        }
    }

    // Logs at debug level only, appending the search payload so a failure can be matched to its
    // request.
    private fun logError(throwable: Throwable, searchParamsLoggingPayload: String) =
        Timber.d(
            throwable,
            "An error occurred during offers mapping. Search params: $searchParamsLoggingPayload",
        )
}
