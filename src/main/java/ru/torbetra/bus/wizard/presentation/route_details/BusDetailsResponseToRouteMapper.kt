/*
 * Builds a presentation Route from a bus trip details response, scaling prices to a per-passenger
 * amount and resolving the offer's departure and arrival point ids against the response's
 * references. The public map fills Route fields in one apply block, then calls mapRouteSegment for
 * each trip segment and mapCarrier for the carrier. mapRouteSegment in turn calls mapStops, which
 * pads short stop lists with the segment's own endpoints. The injected carrier mapper is used only
 * when a carrier matching the first segment is found in the references.
 */
package ru.torbetra.bus.wizard.presentation.route_details

import javax.inject.Inject

import ru.torbetra.bus_core.api.common.references.BusCarrier
import ru.torbetra.bus_core.api.common.references.BusReferences
import ru.torbetra.bus_core.api.common.BusRouteStop
import ru.torbetra.bus_core.api.details.BusDetailsResponse
import ru.torbetra.bus_core.api.route.Carrier
import ru.torbetra.bus_core.api.route.Currency
import ru.torbetra.bus_core.api.route.GeoPoint
import ru.torbetra.bus_core.api.route.Mapper
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.bus_core.api.route.RouteSegment
import ru.torbetra.bus_core.api.route.SegmentBusStop
import ru.torbetra.bus_core.api.schedule.BusTripSegment
import ru.torbetra.bus_core.utils.parseApiBusDateWithDot

class BusDetailsResponseToRouteMapper @Inject constructor(
       private val carrierDtoToDomainMapper: Mapper<BusCarrier, Carrier>,
) {

    /**
     * Requires a non-null departure date-time and both endpoint geo points in the references,
     * otherwise it throws; every other missing piece falls back to null, empty or zero.
     */
    fun map(details: BusDetailsResponse, passengersCount: Int): Route {
        return Route().apply {
            val offer = details.offer
            val references = details.references

            offer.departureDateTime?.let { dep ->
                departureTimestamp = dep.timestamp
                departureTimezoneOffset = dep.timeZone
                departureDisplayDate = dep.displayDate
                departureDisplayTime = dep.displayTime
            }

            // With no arrival date-time the arrival fields keep their Route defaults and only the
            // unknown-arrival flag is set.
            offer.arrivalDateTime?.let { arr ->
                arrivalTimestamp = arr.timestamp
                arrivalTimezoneOffset = arr.timeZone
                arrivalDisplayDate = arr.displayDate
                arrivalDisplayTime = arr.displayTime
            } ?: run { arrTimeUnknown = true }

            // The arrival point is checked before the departure point, so if both are missing the
            // IllegalArgumentException names the arrival point.
            val arrivalGeoPoint = requireNotNull(
                references.findGeoPoint(offer.arrivalPoint)
            ) { "Arrival geo point not found: ${offer.arrivalPoint}" }

            val departureGeoPoint = requireNotNull(
                references.findGeoPoint(offer.departurePoint)
            ) { "Departure geo point not found: ${offer.departurePoint}" }

            arrivalId = arrivalGeoPoint.id
            departureId = departureGeoPoint.id
            requestedArrivalCity = arrivalGeoPoint.cityName.orEmpty()
            requestedDepartureCity = departureGeoPoint.cityName.orEmpty()
            departurePointName = references.busStops.find { 
                it.id == offer.departurePoint 
            }?.name.orEmpty()
            arrivalPointName = references.busStops.find { 
                it.id == offer.arrivalPoint 
            }?.name.orEmpty()
            // The country ISO code stays null when no country id equals the point id.
            departureCountryIsoCode = references.countries.find { 
                it.id == offer.departurePoint 
            }?.iso
            arrivalCountryIsoCode = references.countries.find { 
                it.id == offer.arrivalPoint 
            }?.iso

            // Amounts are totals for the whole booking split evenly, so a price of 3000.0 with
            // passengersCount 3 gives 1000.0, and a missing amount gives 0.0.
            price = (offer.price?.amount ?: 0.0) / passengersCount
            originalPrice = (offer.originalPrice?.amount ?: 0.0) / passengersCount
            markup = (offer.feePrice?.amount ?: 0.0) / passengersCount
            // The currency sign comes from the price currency only, even when the original or fee
            // price names another currency.
            currencySign = Currency.get(offer.price?.currency).sign

            segments = offer.segments.orEmpty().map {
                mapRouteSegment(it, references)
            }

            offerId = offer.id
            offerPackHash = details.offerPackHash
            seatCount = passengersCount
            freeSeatCount = offer.freeSeatCount
            busModel = offer.busModel
            gds = offer.gds
            carrier = mapCarrier(
                segments = offer.segments,
                mapper = carrierDtoToDomainMapper,
                busReferences = references,
            )
            // The smallest per-segment limit wins, so limits of 10 and 6 give 6, and null or empty
            // segments give Int.MAX_VALUE.
            maxPassengerCount = offer.segments
                ?.minOfOrNull { it.maxPassengerCount }
                ?: Int.MAX_VALUE

            // Unlike the optional departure block above, this line throws a NullPointerException
            // when the departure date-time is absent.
            requestedDepartureDate = parseApiBusDateWithDot(
                offer.departureDateTime!!.displayDate
            )

            labels = offer.labels.orEmpty()
            passengerPageUrl = offer.passengerPageUrl
            busTripOffer = offer
            refundAvailable = offer.refundableOnline

            this.references = references
        }
    }

    /**
     * Unlike map, unresolved or absent references are not an error here, and the segment simply
     * gets null endpoints.
     */
    private fun mapRouteSegment(
        segment: BusTripSegment,
        busReferences: BusReferences?,
    ): RouteSegment {
        val departurePoint = busReferences?.findGeoPoint(segment.departurePoint)
        val arrivalPoint = busReferences?.findGeoPoint(segment.arrivalPoint)
        val departureDateTime = segment.departureDateTime
        val arrivalDateTime = segment.arrivalDateTime
        val stops = mapStops(segment.stops, departurePoint, arrivalPoint)
        val duration = segment.duration
        val carrierName = segment.carrierName
        val refundConditions = segment.refundConditions
        val refundConditionsFormatted = segment.refundConditionsFormatted
        val busModel = segment.busModel
        val refundableOnline = segment.refundableOnline
        // A missing e-ticket flag is treated as false.
        val isETicketAvailable = segment.isETicketAvailable ?: false
        return RouteSegment(
            departureDateTime,
            arrivalDateTime,
            departurePoint,
            arrivalPoint,
            stops,
            duration,
            carrierName,
            refundConditions,
            refundConditionsFormatted,
            busModel,
            isETicketAvailable,
            refundableOnline
        )
    }

    private fun mapStops(
        stops: List<BusRouteStop>?,
        departurePoint: GeoPoint?,
        arrivalPoint: GeoPoint?,
    ): List<SegmentBusStop> {
        // Stops keep the response order, and a null stop list becomes empty.
        val busStops = (stops?.map {
            SegmentBusStop(
                name = it.name,
                address = it.address,
            )
        }.orEmpty()).toMutableList()

        val departureBusStop = SegmentBusStop(
            name = departurePoint?.name,
            address = departurePoint?.address,
        )

        val arrivalBusStop = SegmentBusStop(
            name = arrivalPoint?.name,
            address = arrivalPoint?.address,
        )

        // Too few stops: fill in the segment's departure (and arrival) point
        return when (busStops.size) {
            // With no stops, for example, the result is exactly the segment's departure point
            // followed by its arrival point.
            0 -> listOf(departureBusStop, arrivalBusStop)
            // With one stop the result is the departure point plus that stop, and the arrival
            // point is not appended; two or more stops are returned unchanged.
            1 -> listOf(departureBusStop, busStops.last())
            else -> busStops
        }
    }

    /**
     * Only the first segment decides the carrier, even when later segments list different
     * carriers.
     */
    private fun mapCarrier(
        segments: List<BusTripSegment>?,
        mapper: Mapper<BusCarrier, Carrier>,
        busReferences: BusReferences?,
    ): Carrier? {
        // With null or empty segments there is no carrier at all.
        val firstSegment: BusTripSegment = segments?.firstOrNull() ?: return null
        return busReferences?.carriers
            ?.find { carrier -> carrier.id == firstSegment.carrierId }
            ?.let(mapper::map)
            ?: Carrier().apply {
                // When references are null or hold no matching carrier, a bare Carrier is built
                // from the segment's carrier name alone.
                tradeName = firstSegment.carrierName
            }
    }
}
