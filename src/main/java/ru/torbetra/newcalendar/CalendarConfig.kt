/*
 * Holds the full setup for a calendar screen: the product being searched and its dates, how dates
 * are selected, an optional reference price, voyagers and passenger counts, the analytics page,
 * client type and enabled features. Each Product subtype passes its own raw dates to the base
 * constructor, which stores them as forwardDate and backwardDate. Every nested type is
 * Serializable, so the whole config can be serialized as one object.
 */
package ru.torbetra.newcalendar

import java.io.Serializable
import kotlin.jvm.JvmInline
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

data class CalendarConfig(
    val product: Product,
    val dateSelectionMode: DateSelectionMode,
    val searchDatePrice: SearchDatePrice?,
    val voyagers: List<Voyager>,
    val passengersCount: NonEmptyMap<PassengerType, Int>,
    val clientAnalyticPage: AnalyticPage,
    val clientType: CalendarClientType,
    val features: Set<Feature>
) : Serializable {

    sealed class Product(
        _forwardDate: LocalDate,
        _backwardDate: LocalDate?
    ) : Serializable {
        val forwardDate: LocalDate
        val backwardDate: LocalDate?

        // The two dates are ordered so that forwardDate is never after backwardDate.
        init {
            if (_backwardDate == null) {
                forwardDate = _forwardDate
                backwardDate = null
            } else {
                // With day 12 as _forwardDate and day 5 as _backwardDate, forwardDate becomes day 5
                // and backwardDate day 12.
                forwardDate = minOf(_forwardDate, _backwardDate)
                backwardDate = maxOf(_forwardDate, _backwardDate)
            }
        }

        /**
         * The raw dates stay private, so callers read dates only through forwardDate and
         * backwardDate, but data class equals, hashCode and copy still use them unswapped.
         */
        data class Any(
            val departureLocation: Location?,
            val arrivalLocation: Location?,
            private val departureDate: LocalDate,
            private val arrivalDate: LocalDate?
        ) : Product(departureDate, arrivalDate)

        data class Transport(
            val transport: ru.torbetra.foundation.models.Product.Transport,
            val departureLocation: Location?,
            val arrivalLocation: Location?,
            private val departureDate: LocalDate,
            private val arrivalDate: LocalDate?
        ) : Product(departureDate, arrivalDate)

        data class Hotels(
            val destination: Location?,
            private val checkInDate: LocalDate,
            private val checkOutDate: LocalDate?
        ) : Product(checkInDate, checkOutDate) {
            companion object {
                const val MAX_DATES_INTERVAL: Long = 30
            }
        }
    }

    sealed interface DateSelectionMode : Serializable {
        data class Both(val direction: CalendarDirectionType) : DateSelectionMode
    }

    sealed interface Feature : Serializable {
        object DismissOnReturnDateSelection : Feature
    }

    /**
     * This is not a data class, so two instances with the same date and price are unequal, and
     * that affects CalendarConfig equality.
     */
    class SearchDatePrice(val date: LocalDate, val price: Double?) : Serializable

    @JvmInline
    value class AnalyticPage(val pageName: String) : Serializable

    data class Location(
        val id: NonEmptyString,
        val name: NonEmptyString?,
        val commonGeoId: NonEmptyString?
    ) : Serializable
}
