/*
 * Carries the inputs of the bus route details screen between Android components as a Parcelable.
 * The sealed base exposes departure, arrival, passenger count and price for both variants, so
 * callers can read them without checking which variant they hold.
 */
package ru.torbetra.bus.wizard.presentation.route_details.arguments

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

import ru.torbetra.bus_core.api.route.Route

sealed class BusRouteDetailsScreenArguments(
    open val departureId: Long,
    open val arrivalId: Long,
    open val passengersCount: Int,
    open val price: String
) : Parcelable {

    /**
     * Variant for a dated trip, identified by an offer id and a departure date.
     */
    @Parcelize
    class WithDate(
        val offerId: String,
        val departureDate: LocalDate,
        override val departureId: Long,
        override val arrivalId: Long,
        override val passengersCount: Int,
        override val price: String
    ) : BusRouteDetailsScreenArguments(departureId, arrivalId, passengersCount, price)

    /**
     * Variant without a date, carrying the whole Route instead of an offer id.
     */
    @Parcelize
    class WithoutDate(
        val route: Route,
        override val departureId: Long,
        override val arrivalId: Long,
        override val passengersCount: Int,
        override val price: String
    ) : BusRouteDetailsScreenArguments(departureId, arrivalId, passengersCount, price)
}
