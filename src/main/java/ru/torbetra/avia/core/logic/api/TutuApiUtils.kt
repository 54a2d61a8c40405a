/*
 * Shared helpers for the API layer. They find the first list item whose id or code matches, test
 * whether times fall in an early-morning night window, and build the price-change request body
 * from search parameters. That body holds an outbound route, an optional reverse route, the
 * passenger counts and the service class.
 */
package ru.torbetra.avia.core.logic.api

import java.util.Locale

import org.joda.time.DateTime

import ru.torbetra.avia.core.logic.api.model.SearchRoute
import ru.torbetra.avia.core.logic.api.model.base.NamedObject
import ru.torbetra.avia.core.logic.api.model.base.TutuObject
import ru.torbetra.avia.core.logic.api.model.requestbodies.PriceChangeParams
import ru.torbetra.avia.core.logic.model.Passengers
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.utils.getDefaultDateString

object TutuApiUtils {
    const val RUBLE_CURRENCY_CODE_UPDATED = "RUB"

    @Deprecated("Removed from server side")
    const val RUBLE_CURRENCY_CODE = "RUR"

    private const val NIGHT_TIME_START_HOUR = 0
    private const val NIGHT_TIME_END_HOUR = 3

    @JvmStatic
    fun <T : TutuObject> findItemById(id: String, items: List<T>): T? = items.firstOrNull { it.id == id }

    @JvmStatic
    fun <T : NamedObject> findItemByCode(code: String, items: List<T>): T? = items.firstOrNull { it.code == code }

    @JvmStatic
    fun atNightTime(date: DateTime): Boolean {
        // A time counts as night from 00:00 up to exactly 03:00, so 02:59 and 03:00 give true and
        // 03:01 gives false.
        val hour = date.hourOfDay().get()
        val minute = date.minuteOfHour().get()
        return hour >= NIGHT_TIME_START_HOUR &&
            (hour < NIGHT_TIME_END_HOUR || (hour == NIGHT_TIME_END_HOUR && minute == 0))
    }

    /**
     * A pair of times whose days of the year differ counts as night even when neither end is
     * inside the window.
     */
    @JvmStatic
    fun intersectsWithNightTime(date1: DateTime, date2: DateTime): Boolean =
        atNightTime(date1) || atNightTime(date2) || isDaysDifferent(date1, date2)

    @JvmStatic
    fun isDaysDifferent(date1: DateTime, date2: DateTime) =
        date1.dayOfYear().get() != date2.dayOfYear().get()

    private fun formatSearchDate(time: DateTime, locale: Locale): String =
        getDefaultDateString(locale, time).toString()

    @JvmStatic
    fun getSearchResultBody(searchParams: SearchParameters, locale: Locale): PriceChangeParams {
        // The !! operators throw NullPointerException if departure or arrival is unset, so both
        // must be filled before this is called.
        val departureRoute = SearchRoute(
            searchParams.departure!!.city.id,
            searchParams.arrival!!.city.id,
            formatSearchDate(searchParams.departureDate, locale)
        )

        // A null arrivalDate means a one-way search, and listOfNotNull below then keeps only the
        // outbound route.
        val arrivalRoute = searchParams.arrivalDate?.let {
            SearchRoute(
                searchParams.arrival!!.city.id,
                searchParams.departure!!.city.id,
                formatSearchDate(it, locale)
            )
        }

        return PriceChangeParams(
            listOfNotNull(departureRoute, arrivalRoute),
            Passengers(
                searchParams.adultsCount,
                searchParams.childrenCount,
                searchParams.infantsCount
            ),
            searchParams.serviceClass
        )
    }
}
