/*
 * Turns one route id from the offers response into a list of one-way domain routes, one per
 * segment. map first calls createRouteDto, which looks the route up in commonInfo.routes, resolves
 * each of its segment ids through MtpSegmentMapper and collects the transfers it can find. map
 * then wraps every resolved segment in its own single-segment route of the matching kind. A
 * missing route id, an unknown segment id or a route without segments ends the call with
 * IllegalArgumentException, while transfers that cannot be found are dropped silently.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp

import javax.inject.Inject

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
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.RouteDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Transfer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

internal class MtpRoutesMapper @Inject constructor(
    private val segmentMapper: MtpSegmentMapper
) {
    /**
     * Keeps the order of the route's segmentIds in the returned list, which is never empty because
     * createRouteDto rejects an empty segment list. Example: a route with segmentIds [a, t], where
     * a is avia and t is train, yields two Routes.OneWay: an AviaRoute holding only a plus all of
     * the route's transfers, then a TrainRoute holding only t.
     */
    fun map(
        routeId: String,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel
    ): NonEmptyList<Routes<TransportRoute<out Segment<out Point, out Vehicle?, out Voyage, out ZonedDateTime, out TransportCarrier>>>> {
        // All id lookups and their failures happen here, before any route object is built, so one
        // bad id aborts the whole call instead of yielding a partial list.
        val dto = createRouteDto(
            routeId = routeId,
            avia = avia,
            train = train,
            bus = bus,
            commonInfo = commonInfo,
        )
        // Each segment of the route becomes a separate one-way route
        return dto.segments.map { segment ->
            val route: TransportRoute<out Segment<out Point, out Vehicle?, out Voyage, out ZonedDateTime, out TransportCarrier>> = when (segment) {
                is Segment.Avia -> AviaRoute(
                    id = routeId,
                    transfers = dto.transfers,
                    _segments = nonEmptyListOf(segment),
                    aviaSegments = nonEmptyListOf(segment),
                )
                is Segment.Train -> TrainRoute(
                    id = routeId,
                    _segments = nonEmptyListOf(segment),
                    trainSegments = nonEmptyListOf(segment),
                )
                is Segment.Bus -> BusRoute(
                    id = routeId,
                    _segments = nonEmptyListOf(segment),
                    busSegments = nonEmptyListOf(segment),
                )
            }

            // Every single-segment route is wrapped as one-way, so a route with several segments
            // comes back as several separate one-way entries, not as one combined entry.
            Routes.OneWay(route)
        }
    }

    /**
     * Builds the intermediate RouteDto that map later splits apart; it does all of the id
     * resolution against commonInfo.
     */
    private fun createRouteDto(
        routeId: String,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): RouteDto {
        // requireNotNull throws IllegalArgumentException with this message when routeId is absent
        // from commonInfo.routes.
        val routeApiModel = requireNotNull(
            value = commonInfo.routes[routeId],
            lazyMessage = { "Route with id=$routeId not found" }
        )

        // Segment ids are resolved in order. An id that MtpSegmentMapper cannot find throws from
        // inside the lambda, and an empty segmentIds list becomes an IllegalArgumentException that
        // names the route.
        val segments = routeApiModel.segmentIds
            .map { id ->
                segmentMapper.map(
                    segmentId = id,
                    avia = avia,
                    train = train,
                    bus = bus,
                    commonInfo = commonInfo,
                )
            }
            .toNonEmptyListOrNull()
            ?: throw IllegalArgumentException("Segments are empty, routeId: $routeId")

        // A null transferIds gives an empty list. Ids that createTransfer cannot resolve are
        // skipped, so two ids of which one is unknown give a one-element list.
        val transfers = routeApiModel.transferIds
            ?.mapNotNull { id -> createTransfer(id, commonInfo) }
            .orEmpty()

        return RouteDto(
            id = routeId,
            segments = segments,
            transfers = transfers
        )
    }

    /**
     * Returns null when the response has no transfers map at all or the map lacks this id.
     * Otherwise it always builds an avia rule from transfer.rules.avia, whatever kind of segments
     * the route has.
     */
    private fun createTransfer(
        id: String,
        commonInfo: CommonTransportOffersInfoApiModel
    ): Transfer? {
        val transfers = commonInfo.transfers ?: return null
        val transfer = transfers[id] ?: return null
        val rule = transfer.rules.avia

        return Transfer(
            rules = Transfer.Rule.Avia(
                isHub = rule.isHub,
                needCheckIn = rule.needCheckIn,
                needTakeLuggage = rule.needTakeLuggage
            )
        )
    }
}
