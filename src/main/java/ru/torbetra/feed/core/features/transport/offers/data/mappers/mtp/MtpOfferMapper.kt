/*
 * Converts one multimodal offer from the search API response into a domain MtpOffer made of
 * per-transport segment offers plus the transfers between them. Routes come from MtpRoutesMapper
 * and fare variants from MtpOfferVariantMapper, both fed the same avia, train and bus dictionaries
 * and the shared commonInfo tables keyed by route, transfer, fare application and segment ids.
 * Variants are then matched back to routes by segment id, so each route becomes one avia, train or
 * bus segment offer holding only its own variants. A missing route, fare application or segment
 * reference throws, while an offer with no routes or no matched variants maps to null.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp

import java.util.UUID

import javax.inject.Inject

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.MtpTransfersApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.OfferApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportWarningsMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentAviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentBusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpTransfer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportationMode
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Distance
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Holds no state beyond its three injected mappers; each call works only from its arguments.
 */
internal class MtpOfferMapper @Inject constructor(
    private val warningsMapper: TransportWarningsMapper,
    private val routesMapper: MtpRoutesMapper,
    private val offerVariantMapper: MtpOfferVariantMapper,
) {

    /**
     * Returns null when no route survives variant matching. Warnings absent from the response
     * become an empty list before mapping.
     */
    fun mapOffer(
        offer: OfferApiModel,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        requestDateTime: ZonedDateTime,
    ): MtpOffer? {
        // Constructor arguments evaluate in order, so mapTransfers runs, and may throw on an
        // unknown route id, before segmentOffers can short-circuit the whole function with return
        // null.
        return MtpOffer(
            id = offer.id,
            transfers = mapTransfers(offer.routeIds, commonInfo),
            offers = mapTransportOffers(
                offer = offer,
                avia = avia,
                train = train,
                bus = bus,
                commonInfo = commonInfo,
                searchParamsLoggingPayload = searchParamsLoggingPayload,
                requestDateTime = requestDateTime,
            ) ?: return null,
            warnings = warningsMapper.map(offer.warnings.orEmpty()),
        )
    }

    /**
     * Collects the transfers of every route in routeIds order; an unknown route id fails with
     * IllegalArgumentException, while a route without transferIds contributes nothing. If no route
     * yields a transfer the result is null rather than an empty list. Example: routeIds [r1, r2],
     * where r1 lists t1 with two legs and r2 lists none, gives a two-element list.
     */
    private fun mapTransfers(routeIds: List<String>, commonInfo: CommonTransportOffersInfoApiModel) =
        routeIds.flatMap { routeId ->
            requireNotNull(commonInfo.routes[routeId]) { "Route with id=$routeId not found" }
                .transferIds.orEmpty()
                .flatMap {
                    mapMtpTransfers(it, commonInfo)
                }
        }.toNonEmptyListOrNull()

    private fun mapMtpTransfers(
        transferId: String,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): List<MtpTransfer> {
        // Unlike an unknown route, an unknown transfer id, or a response with no transfers table,
        // is skipped silently by yielding an empty list.
        val transfer = commonInfo.transfers.orEmpty()[transferId] ?: return emptyList<MtpTransfer>()
        // Each API leg becomes one MtpTransfer; travelTime is read as minutes, so 15 becomes a
        // 15-minute Duration, and a missing travelTime leaves travelTime null.
        return transfer.mtpTransfers.orEmpty().map { apiModel ->
            MtpTransfer(
                distance = Distance(apiModel.distance),
                transportationMode = when (apiModel.transportationMode) {
                    MtpTransfersApiModel.TransportationMode.BY_CAR -> TransportationMode.BY_CAR
                    MtpTransfersApiModel.TransportationMode.ON_FOOT -> TransportationMode.ON_FOOT
                    else -> TransportationMode.ON_FOOT // По умолчанию, в том числе для null
                },
                travelTime = apiModel.travelTime?.let { Duration.ofMinutes(it.toLong()) },
            )
        }
    }

    /**
     * Builds routes first, derives the departure flag from them, maps all variants of the offer
     * once, then hands each route only the variants whose segmentId belongs to one of its own
     * segments.
     */
    private fun mapTransportOffers(
        offer: OfferApiModel,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        requestDateTime: ZonedDateTime,
    ): NonEmptyList<MtpSegmentOffer<*, *, *>>? {
        // Without routes there is nothing to attach variants to, so the whole offer is dropped
        // before any variant is mapped.
        val routes = mapRoutes(offer, avia, train, bus, commonInfo) ?: return null
        // The departure check is made against requestDateTime, so the flag reflects the moment the
        // search was made rather than the moment of mapping.
        val offerVariants = mapOfferVariants(
            offer = offer,
            avia = avia,
            train = train,
            bus = bus,
            commonInfo = commonInfo,
            searchParamsLoggingPayload = searchParamsLoggingPayload,
            // Отправление определяется по первому маршруту
            isTrainGone = routes.filterIsInstance<Routes<*>>().first().isDepartureBefore(requestDateTime),
        )
        // Each Routes entry is reduced with single() to one transport route, whose segment ids
        // decide which variants belong to it.
        return routes.mapNotNull { route ->
            val segments = route.single().segments
            val segmentIds = segments.map { it.id }
            // The route's concrete type selects which variant subclass is kept, so a variant of
            // another transport never lands in this offer even if segment ids collide. For
            // example, a train route over segments s1 and s2 keeps only SellableTrainOfferVariant
            // items with segmentId s1 or s2. A route left with no variant is dropped by
            // mapNotNull, and if every route is dropped the function returns null.
            when (val singleRoute = route.single()) {
                is AviaRoute -> {
                    val variants = offerVariants
                        .filterIsInstance<AviaOfferVariant>()
                        .filter { it.segmentId in segmentIds }
                        .toNonEmptyListOrNull() ?: return@mapNotNull null
                    // Each segment offer gets a fresh random UUID id, so mapping the same
                    // response twice yields different ids; warnings stay empty here, the
                    // offer-level warnings being set on MtpOffer by mapOffer.
                    MtpSegmentAviaOffer(
                        origin = AviaOffer(
                            id = UUID.randomUUID().toString(),
                            variants = variants,
                            routes = Routes.OneWay(singleRoute),
                            warnings = emptyList(),
                        ),
                        hasBought = false,
                    )
                }

                is TrainRoute -> {
                    val variants = offerVariants
                        .filterIsInstance<SellableTrainOfferVariant>()
                        .filter { it.segmentId in segmentIds }
                        .toNonEmptyListOrNull() ?: return@mapNotNull null
                    // Built the same way as the avia branch: random hash, a one-way wrapper around
                    // this single route, and only the matched variants.
                    MtpSegmentTrainOffer(
                        origin = SellableTrainOffer(
                            id = UUID.randomUUID().toString(),
                            variants = variants,
                            routes = Routes.OneWay(singleRoute),
                            warnings = emptyList(),
                        ),
                        hasBought = false,
                    )
                }

                is BusRoute -> {
                    val variants = offerVariants
                        .filterIsInstance<BusOfferVariant>()
                        .filter { it.segmentId in segmentIds }
                        .toNonEmptyListOrNull() ?: return@mapNotNull null
                    MtpSegmentBusOffer(
                        origin = BusOffer(
                            id = UUID.randomUUID().toString(),
                            variants = variants,
                            routes = Routes.OneWay(singleRoute),
                            warnings = emptyList(),
                        ),
                        hasBought = false,
                    )
                }
            }
        }.toNonEmptyListOrNull()
    }

    /**
     * Variants sharing a segment are mapped together in one call, with that segment's type telling
     * offerVariantMapper how to read them. The key is the pair of segment id and type, so two
     * different train segments form two groups and two calls. groupBy keeps first-appearance
     * order, so the result follows the order of variants in the response.
     */
    private fun mapOfferVariants(
        offer: OfferApiModel,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        isTrainGone: Boolean,
    ): List<TransportOfferVariant<Price>> {
        // Варианты группируются по сегменту первого применения тарифа
        val groupedVariants = offer.offerVariants.groupBy { variant ->
            val segment = variant.fareApplications.values.flatten().first()
                .let { hash ->
                    val fareApplication = requireNotNull(commonInfo.fareApplications[hash]) {
                        "Fare application with hash=$hash not found"
                    }
                    // The hash resolves in two steps, fare application then segment, and either
                    // missing lookup throws IllegalArgumentException. A variant with no fare
                    // applications at all fails earlier, when first() throws
                    // NoSuchElementException.
                    requireNotNull(commonInfo.segments[fareApplication.segmentHash]) {
                        "Segment with id=${fareApplication.segmentHash} not found"
                    }
                }
            // Example: variants A and B whose first fare application leads to segment s1, and C
            // leading to segment s2, give keys (s1, type of s1) and (s2, type of s2), so two
            // groups.
            segment.id to segment.type
        }

        // A group for which the variant mapper returns null contributes no variants instead of
        // failing the offer; only the type half of the key is passed on.
        return groupedVariants.flatMap { (segment, variants) ->
            offerVariantMapper.map(
                type = segment.second,
                variants = variants,
                avia = avia,
                train = train,
                bus = bus,
                commonInfo = commonInfo,
                searchParamsLoggingPayload = searchParamsLoggingPayload,
                isTrainGone = isTrainGone,
            ) ?: emptyList()
        }
    }

    /**
     * Asks MtpRoutesMapper for the Routes of each route id in order and concatenates them; one id
     * may yield several entries or none. The result is null when nothing is produced, which makes
     * mapTransportOffers and then mapOffer return null.
     */
    private fun mapRoutes(
        offer: OfferApiModel,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): NonEmptyList<Routes<TransportRoute<out Segment<out Point, out Vehicle?, out Voyage, out ZonedDateTime, out TransportCarrier>>>>? =
        offer.routeIds
            .flatMap {
                routesMapper.map(
                    routeId = it,
                    avia = avia,
                    train = train,
                    bus = bus,
                    commonInfo = commonInfo,
                )
            }.toNonEmptyListOrNull()

}
