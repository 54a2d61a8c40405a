/*
 * Turns one offer of a flight search result into a serializable ticket with its outbound flight,
 * an optional return flight, price, fare flags and seat count. create looks up the offer's route
 * ids in the result's routes. It builds each flight through createFlight with one shared set of
 * arguments that differ only in the direction flag, then fills a new ticket. It gives null when a
 * route id has no match or a flight can't be built. Fields that create leaves unset, such as
 * warnings, tariffFilter and bookingUpsale, keep their defaults until a caller sets them.
 */
package ru.torbetra.avia.core.logic.model

import java.io.Serializable
import ru.torbetra.avia.core.logic.api.model.BookingUpsale
import ru.torbetra.avia.core.logic.api.model.Carrier
import ru.torbetra.avia.core.logic.api.model.Offer
import ru.torbetra.avia.core.logic.api.model.PaymentInfo
import ru.torbetra.avia.core.logic.api.model.SearchResult
import ru.torbetra.avia.core.logic.api.model.SegmentConditionsText
import ru.torbetra.avia.core.logic.api.model.WarningModel
import ru.torbetra.avia.core.logic.model.dto.CreateFlightArguments
import ru.torbetra.avia.core.logic.model.dto.OfferData

/** An offer found by a flight search: its flights, price and fare */
class SearchedTicket : Serializable {
    /**
     * create sets this to the offer id, so it equals offerId on tickets made there.
     */
    var uniqueId: String = ""
    var searchInfo: String = ""
    var offerId: String = ""
    var isCharter: Boolean = false
    var direct: Boolean = false
    var isMultiPnr: Boolean = false
    var usedHubTransfers: Boolean = false
    var carrier: Carrier = Carrier()
    var routes: List<String> = emptyList()
    var warnings: List<WarningModel> = emptyList()
    /**
     * Reading this before it is set throws; create sets it on every ticket it returns.
     */
    lateinit var departureFlight: Flight
    /**
     * Stays null for a one-way ticket, because create builds it only when the offer has two or
     * more routes.
     */
    var arrivalFlight: Flight? = null
    var price: PaymentInfo = PaymentInfo()
    var tariffFilter: TariffFilter = TariffFilter()
    var tariffOptionsTexts: List<SegmentConditionsText> = emptyList()
    var seatsCount: Int = 0
    var bookingUpsale: BookingUpsale? = null

    /**
     * Without the rename, both isCharter and charter would get a JVM setter named setCharter;
     * charter reads and writes isCharter.
     */
    @set:JvmName("setCharterFlag")
    var charter: Boolean
        get() = isCharter
        set(value) { isCharter = value }

    /** Aeroflot's own tickets are counted by other rules of free seats */
    val isAeroflot: Boolean
        get() = carrier.code == AEROFLOT_CODE

    /** The price is for all passengers rather than for one */
    fun hasFullPrice(): Boolean = price.fullPrice != price.price

    companion object {
        private const val AEROFLOT_CODE = "SU"

        /**
         * Builds the ticket of an offer from the search result that holds its routes, segments and
         * dictionary; null when the outbound flight, or a return flight that the offer has, can't
         * be built.
         */
        @JvmStatic
        fun create(result: SearchResult, offer: Offer): SearchedTicket? {
            // Route ids with no match in the result are dropped, so a shorter list means the
            // result lacks a route. For example, ids [a, b] with only a known give size 1 against
            // 2, and no ticket.
            val routes = offer.routes.mapNotNull { id -> result.routes.firstOrNull { it.id == id } }
            if (routes.size != offer.routes.size) return null
            // Plating carrier ids missing from the dictionary are left out, so this list may be
            // shorter or empty.
            val topLevelFlightData = OfferData(
                offer.platingCarrierIds.mapNotNull { id -> result.dictionary.carriers.firstOrNull { it.id == id } }
            )
            // A local builder, so both directions share every argument but isDeparture.
            fun flightArguments(isDeparture: Boolean) = CreateFlightArguments(
                isDeparture = isDeparture,
                routes = routes,
                segments = result.segments,
                segmentConditionsText = result.segmentConditionsTexts,
                dictionary = result.dictionary,
                usedHubTransfer = offer.usedHubTransfers,
                topLevelFlightData = topLevelFlightData,
            )
            val departure = createFlight(flightArguments(isDeparture = true)) ?: return null
            // A return flight that fails to build discards the whole ticket, just as the outbound
            // one does.
            val arrival = if (routes.size > 1) createFlight(flightArguments(isDeparture = false)) ?: return null else null
            return SearchedTicket().also { ticket ->
                ticket.uniqueId = offer.id
                ticket.offerId = offer.id
                ticket.searchInfo = result.searchInfo
                ticket.routes = offer.routes
                ticket.departureFlight = departure
                ticket.arrivalFlight = arrival
                // first() throws when the outbound flight has no segments.
                ticket.carrier = departure.segments.first().marketingCarrier
                // A one-way ticket is direct when its outbound flight has no transfers; a round
                // trip needs both flights without transfers.
                ticket.direct = listOfNotNull(departure, arrival).all { it.transfersCount == 0 }
                ticket.usedHubTransfers = offer.usedHubTransfers
                ticket.price = offer.price
                ticket.seatsCount = offer.seatsCount
                // Conditions texts are keyed by route id; routes without one are skipped, so this
                // list can be shorter than routes.
                ticket.tariffOptionsTexts = routes.mapNotNull { result.segmentConditionsTexts[it.id] }
            }
        }
    }
}
