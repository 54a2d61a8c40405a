/*
 * Turns the ticket details state into a by-parameters informer request. The request has fixed
 * client and page aliases and one avia trip. The trip lists every flight segment with its geo or
 * airport ids and its local times, plus one traveller per passenger age from the search
 * parameters. A key alias is added only for multi-PNR tickets.
 */
package ru.torbetra.avia.wizard.screens.details.informer

import javax.inject.Inject
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.model.AirportDestination
import ru.torbetra.avia.core.logic.model.AirportDestinationVariantGeoId
import ru.torbetra.avia.core.logic.model.AirportDestinationVariantMonolithId
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.getNonEmpty

@ScreenScope
class InformerRequestBuilder @Inject constructor(
    private val zonedDateTimeParser: ZonedDateTimeParser,
) {

    private val multiPnrAlias = "avia_multipnr".getNonEmpty()
    private val client = "avia".getNonEmpty()
    private val page = "details".getNonEmpty()

    /**
     * Always one trip; keys holds the multi-PNR alias for a multi-PNR ticket and is empty
     * otherwise.
     */
    fun build(state: TicketDetailsState): InformerRequest.ByParams {
        return InformerRequest.ByParams(
            client = client,
            page = page,
            trips = listOf(getTrips(state)),
            keys = buildList {
                if (state.ticket.isMultiPnr) {
                    add(multiPnrAlias)
                }
            }
        )
    }

    private fun getTrips(state: TicketDetailsState): InformerRequest.ByParams.Trip {
        return InformerRequest.ByParams.Trip(
            product = Product.Transport.Avia,
            segments = (state.ticket.departureFlight.segments + (state.ticket.arrivalFlight?.segments
                ?: emptyList())).map {
                // Each time goes through its string form and the injected parser, and the parsed
                // value is then split into a local date and a local time below.
                val departureTime = zonedDateTimeParser.parse(it.departureTime.toString())
                val arrivalTime = zonedDateTimeParser.parse(it.arrivalTime.toString())
                InformerRequest.ByParams.Segment(
                    departureGeoCode = (it.departurePoint as? AirportDestinationVariantMonolithId)
                        ?.toGeoCode(),
                    arrivalGeoCode = (it.arrivalPoint as? AirportDestinationVariantMonolithId)
                        ?.toGeoCode(),

                    departureAirportId = (it.departurePoint as? AirportDestinationVariantGeoId)?.airport?.id?.toIntOrNull(),
                    arrivalAirportId = (it.arrivalPoint as? AirportDestinationVariantGeoId)?.airport?.id?.toIntOrNull(),

                    departureDate = departureTime.toLocalDate(),
                    departureTime = departureTime.toLocalTime(),
                    arrivalDate = arrivalTime.toLocalDate(),
                    arrivalTime = arrivalTime.toLocalTime(),

                    flightNumber = it.flightNumber,
                    airlineIata = it.marketingCarrier.simpleName
                )
            },
            passengerInfos = buildList {
                // Each list element is an age, giving one traveller. Adults, children and infants
                // are added in that order, and a null list adds nothing. For example, adults [30,
                // 28] and children [5] give three travellers.
                addAll(state.searchParams.adults?.map {
                    InformerRequest.ByParams.Traveller(
                        age = it,
                        passengerType = PassengerType.ADULT,
                    )
                } ?: emptyList())

                addAll(state.searchParams.children?.map {
                    InformerRequest.ByParams.Traveller(
                        age = it,
                        passengerType = PassengerType.CHILD,
                    )
                } ?: emptyList())

                addAll(state.searchParams.infants?.map {
                    InformerRequest.ByParams.Traveller(
                        age = it,
                        passengerType = PassengerType.INFANT,
                    )
                } ?: emptyList())
            }

        )
    }

    /**
     * Yields null unless the airport id parses as an Int. For example, "123" gives GeoCode(123,
     * AIRPORT, AVIA), while "" or "abc" gives null.
     */
    private fun AirportDestination.toGeoCode(): InformerRequest.ByParams.GeoCode? {
        return airport.id.toIntOrNull()?.let {
            InformerRequest.ByParams.GeoCode(
                id = it,
                geoType = GeoType.AIRPORT,
                transportCode = InformerRequest.ByParams.GeoCode.TransportCode.AVIA
            )
        }
    }

}
