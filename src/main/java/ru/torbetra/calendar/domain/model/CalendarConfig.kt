/*
 * The setup of a calendar screen: the product and route, the forward and return days, the
 * current date, which of the two days is being picked, the selectable range, the preselected
 * price filters and the search date's price, the voyagers and their counts, and the client type.
 * It travels in a fragment's arguments, so it and every nested type are Serializable.
 */
package ru.torbetra.calendar.domain.model

import java.io.Serializable
import java.util.Calendar
import org.threeten.bp.LocalDate
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

data class CalendarConfig(
    val product: Product,
    val fromDate: CalendarDay?,
    val toDate: CalendarDay?,
    val currentDate: Calendar,
    val direction: Direction,
    val feature: Feature,
    val filters: Set<PricesCalendarFilter>,
    val searchDatePrice: SearchDatePrice?,
    val voyagers: NonEmptyList<Voyager>,
    val passengersCount: NonEmptyMap<PassengerType, Int>,
    val fromLocation: Location?,
    val toLocation: Location?,
    val clientType: CalendarClientType,
) : Serializable {

    /** Price filters exist for the transport products only. */
    val areFiltersSupported: Boolean
        get() = product == Product.AVIA || product == Product.TRAIN || product == Product.BUS

    enum class Product { ALL, HOTELS, AVIA, TRAIN, BUS }

    /** FORWARD picks the departure day, BACKWARD the return day. */
    enum class Direction { FORWARD, BACKWARD }

    sealed class Feature : Serializable {
        data object None : Feature()

        /** Only the days from fromDate to toDate can be picked. */
        data class AvailableDatesRange(val fromDate: Calendar, val toDate: Calendar) : Feature()
    }

    class SearchDatePrice(val date: LocalDate, val price: Double?) : Serializable

    /** geoId is the place's geo point name; the ids are empty where the place has none. */
    data class Location(
        val geoId: String,
        val trainId: String,
        val aviaId: String,
        val commonGeoId: String,
    ) : Serializable
}
