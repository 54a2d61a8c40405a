/*
 * Sends bus wizard analytics events through sendEvent, inherited from UserWayAnalytics, with each
 * method packing screen data into one event class. A shared helper turns dates into epoch seconds
 * at local midnight, and null dates pass through as null. Seat click events derive the list of
 * free seat numbers from the seat grid.
 */
package ru.torbetra.wizard.tutu_bus.analytics

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.bus_core.api.details.BusDetailActionType
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.bus_core.data.db.BusSeat
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.wizard.tutu_bus.analytics.events.BusChooseSeatClickEvent
import ru.torbetra.wizard.tutu_bus.analytics.events.BusDetailsChooseSeatsClickEvent
import ru.torbetra.wizard.tutu_bus.analytics.events.ShowBusDetailsEvent
import ru.torbetra.wizard.tutu_bus.analytics.events.ShowBusSeatSelectionEvent

class BusWizardAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayAnalytics {

    fun showBusDetails(
        departureCityId: Long,
        arrivalCityId: Long,
        departureDate: LocalDate,
        passengerCount: Int,
        price: Double,
        busOfferGds: String,
        hasTransfers: Boolean
    ){
        // Here the date is required, so this event always carries departure seconds.
        sendEvent(
            ShowBusDetailsEvent(
                departureCityId = departureCityId,
                arrivalCityId = arrivalCityId,
                departureDate = departureDate.asSeconds(),
                passengerCount = passengerCount,
                price = price,
                busOfferGds = busOfferGds,
                hasTransfers = hasTransfers
            )
        )
    }

    fun busDetailsChooseSeatsClickEvent(
        departureCityId: Long,
        arrivalCityId: Long,
        departureDate: LocalDate?,
        passengerCount: Int
    ){
        sendEvent(
            BusDetailsChooseSeatsClickEvent(
                departureCityId = departureCityId,
                arrivalCityId = arrivalCityId,
                departureDate = departureDate?.asSeconds(),
                passengerCount = passengerCount
            )
        )
    }

    fun showBusSeatSelectionEvent(route: Route){
        sendEvent(
            ShowBusSeatSelectionEvent(
                departureCityId = route.departureId,
                arrivalCityId = route.arrivalId,
                departureDate = route.requestedDepartureDate?.asSeconds(),
                passengerCount = route.seatCount,
                seatsAvailableCount = route.freeSeatCount,
                price = route.price * route.seatCount,
                busSchemeType = route.actionType
            )
        )
    }

    /**
     * Reuses ShowBusSeatSelectionEvent with the scheme fixed to PASSENGERS_DATA. Price goes
     * through as given and is not multiplied. Arrival comes before departure in the parameter
     * list.
     */
    fun showNoBusSeatsSelectionEvent(
        arrivalCityId: Long,
        departureCityId: Long,
        passengerCount: Int,
        departureDate: LocalDate?,
        seatsAvailableCount: Int,
        price: Double
    ){
        sendEvent(
            ShowBusSeatSelectionEvent(
                departureCityId = departureCityId,
                arrivalCityId = arrivalCityId,
                departureDate = departureDate?.asSeconds(),
                passengerCount = passengerCount,
                seatsAvailableCount = seatsAvailableCount,
                price = price,
                busSchemeType = BusDetailActionType.PASSENGERS_DATA
            )
        )
    }

    fun busChooseSeatClickEvent(
        route: Route,
        seats: List<List<BusSeat>>,
        seatNumber: String
    ){
        sendEvent(
            BusChooseSeatClickEvent(
                busSchemeType = route.actionType,
                seatNumber = seatNumber,
                seatNumberList = seats.flatten().filter { it.isFree() }.map { it.number },
                passengerCount = route.seatCount
            )
        )
    }

    /**
     * Free means the type is null or exactly FREE and the number is not blank, so seats without a
     * number are never listed.
     */
    private fun BusSeat.isFree(): Boolean =
        (type == null || type == "FREE") && this.number.isNotBlank()

    /**
     * Midnight is taken in the device's default zone, so the same date yields different seconds
     * across zones; in UTC+3 it is 10800 seconds earlier than UTC midnight.
     */
    private fun LocalDate.asSeconds() = atStartOfDay(ZoneId.systemDefault())
        .toInstant()
        .epochSecond
}
