/*
 * Builds a domain Route from a bus trip offer, the search info, the search request and optional
 * reference data. createRoute copies times, ids, per-seat prices and flags. It maps each segment
 * through mapRouteSegment, which resolves the segment's end points in the references and hands
 * them to mapStops to build the stop list. mapCarrier takes the carrier from the first segment
 * only. References may be null throughout; lookups then give empty point names, null ISO codes,
 * null geo points or a fallback carrier.
 */
package ru.torbetra.bus_core.utils

import ru.torbetra.bus_core.api.common.BusRouteStop
import ru.torbetra.bus_core.api.common.BusScheduleInfo
import ru.torbetra.bus_core.api.common.references.BusCarrier
import ru.torbetra.bus_core.api.common.references.BusReferences
import ru.torbetra.bus_core.api.route.Carrier
import ru.torbetra.bus_core.api.route.Currency
import ru.torbetra.bus_core.api.route.GeoPoint
import ru.torbetra.bus_core.api.route.Mapper
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.bus_core.api.route.RouteSegment
import ru.torbetra.bus_core.api.route.SegmentBusStop
import ru.torbetra.bus_core.api.schedule.BusTripOffer
import ru.torbetra.bus_core.api.schedule.BusTripSegment
import ru.torbetra.bus_core.data.model.SearchRequest

object WizardUtil {

    /**
     * Callable as a static method from Java. The offer is stored whole on the route alongside the
     * mapped fields, as are the references.
     */
    @JvmStatic
    fun createRoute(
        busReferences: BusReferences?,
        offer: BusTripOffer,
        searchInfo: BusScheduleInfo,
        busCarrierToDomain: Mapper<BusCarrier, Carrier>,
        searchRequest: SearchRequest,
    ): Route {
        return Route().apply {

            offer.departureDateTime?.let {
                departureTimestamp = it.timestamp
                departureTimezoneOffset = it.timeZone
                departureDisplayDate = it.displayDate
                departureDisplayTime = it.displayTime
            }
            // With no arrival date-time, the arrival fields keep the Route defaults and
            // arrTimeUnknown is set instead.
            offer.arrivalDateTime?.let {
                arrivalTimestamp = it.timestamp
                arrivalTimezoneOffset = it.timeZone
                arrivalDisplayDate = it.displayDate
                arrivalDisplayTime = it.displayTime
            } ?: run {
                arrTimeUnknown = true
            }
            departureId = searchInfo.departurePoint
            arrivalId = searchInfo.arrivalPoint

            requestedDepartureCity = searchRequest.depTitle
            requestedArrivalCity = searchRequest.arrTitle

            // Point names are matched by the offer's points. A missing references object, stop
            // list or match yields an empty string, not null.
            departurePointName = busReferences?.busStops?.find {
                it.id == offer.departurePoint
            }?.name.orEmpty()

            arrivalPointName = busReferences?.busStops?.find {
                it.id == offer.arrivalPoint
            }?.name.orEmpty()

            // Country codes are matched by the search info's points, not the offer's, and stay
            // null when nothing matches.
            departureCountryIsoCode = busReferences?.countries?.find {
                it.id == searchInfo.departurePoint
            }?.iso

            arrivalCountryIsoCode = busReferences?.countries?.find {
                it.id == searchInfo.arrivalPoint
            }?.iso

            // Prices are given for all seats; store them per seat
            price = (offer.price?.amount ?: 0.0) / searchInfo.seatCount
            // Each amount is divided by the same seat count; for example, a total of 3000.0 for 2
            // seats stores 1500.0. A missing amount becomes 0.0.
            originalPrice = (offer.originalPrice?.amount ?: 0.0) / searchInfo.seatCount
            markup = (offer.feePrice?.amount ?: 0.0) / searchInfo.seatCount
            currencySign = Currency.get(offer.price?.currency).sign

            segments = offer.segments?.map { mapRouteSegment(it, busReferences) } ?: emptyList()

            offerId = offer.id
            seatCount = searchInfo.seatCount.toInt()
            freeSeatCount = offer.freeSeatCount
            busModel = offer.busModel
            gds = offer.gds

            carrier = mapCarrier(offer.segments, busCarrierToDomain, busReferences)
            // Takes the smallest per-segment limit, so segments allowing 4 and 2 passengers give
            // 2. With no segments the value is Int.MAX_VALUE.
            maxPassengerCount = offer.segments?.minOfOrNull { it.maxPassengerCount } ?: Int.MAX_VALUE

            requestedDepartureDate = parseApiBusDateWithDot(searchInfo.departureDateTime.displayDate)
            labels = offer.labels ?: emptyList()
            passengerPageUrl = offer.passengerPageUrl
            busTripOffer = offer
            this.references = busReferences
        }
    }

    private fun mapRouteSegment(
        busSegment: BusTripSegment,
        busReferences: BusReferences?
    ): RouteSegment {
        // These lookups run only when references are present; otherwise both points are null and
        // the end stops get null names and addresses.
        val departurePoint = busReferences?.findGeoPoint(busSegment.departurePoint)
        val arrivalPoint = busReferences?.findGeoPoint(busSegment.arrivalPoint)
        return RouteSegment(
            departureDateTime = busSegment.departureDateTime,
            arrivalDateTime = busSegment.arrivalDateTime,
            departurePoint = departurePoint,
            arrivalPoint = arrivalPoint,
            stops = mapStops(busSegment.stops, departurePoint, arrivalPoint),
            duration = busSegment.duration,
            carrierName = busSegment.carrierName,
            refundConditions = busSegment.refundConditions,
            refundConditionsFormatted = busSegment.refundConditionsFormatted,
            busModel = busSegment.busModel,
            isElectronicRegistration = busSegment.isETicketAvailable ?: false,
            refundableOnline = busSegment.refundableOnline
        )
    }

    /**
     * Returns the listed stops unchanged when there are two or more, and otherwise pads the list
     * to exactly two entries.
     */
    private fun mapStops(
        stops: List<BusRouteStop>?,
        departurePoint: GeoPoint?,
        arrivalPoint: GeoPoint?
    ): List<SegmentBusStop> {
        var mappedStops = stops?.map {
            SegmentBusStop(
                name = it.name,
                address = it.address
            )
        } ?: emptyList()

        mappedStops = mappedStops.toMutableList()

        val departureStop = SegmentBusStop(
            name = departurePoint?.name,
            address = departurePoint?.address
        )
        val arrivalStop = SegmentBusStop(
            name = arrivalPoint?.name,
            address = arrivalPoint?.address
        )
        // Fewer than two stops: fill in from the segment's end points
        when (mappedStops.size) {
            0 -> mappedStops = listOf(departureStop, arrivalStop)
            // A single stop is kept as the last entry with the departure point placed before it;
            // for example, [A] becomes [departure, A].
            1 -> mappedStops = listOf(departureStop, mappedStops.last())
        }
        return mappedStops
    }

    private fun mapCarrier(
        segments: List<BusTripSegment>?,
        busCarrierToDomain: Mapper<BusCarrier, Carrier>,
        busReferences: BusReferences?
    ): Carrier? {
        // Only the first segment decides the carrier, and an offer with no segments has none.
        val busSegment = segments?.firstOrNull() ?: return null
        val busCarrier = busReferences?.carriers?.find {
            it.id == busSegment.carrierId
        }
        // A carrier found in the references goes through the mapper. Otherwise a bare Carrier is
        // built carrying only the segment's carrier name as its trade name.
        return busCarrier?.let(busCarrierToDomain::map) ?: Carrier().apply {
            tradeName = busSegment.carrierName
        }
    }
}
