/*
 * Turns feed search parameters into a CalendarConfig for the successful-payment calendar.
 * makeCalendarConfig copies both locations field by field, using an empty string for any missing
 * location or id, and calls the private helpers for the product and the default date. Every other
 * setting is fixed: forward direction, no return date, no date range feature, no filters or
 * search date price, and the current time as the current date.
 */
package ru.torbetra.calendar.domain.mapper

import java.util.Calendar
import kotlin.jvm.JvmStatic
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.core.ext.FeedSearchParams
import ru.torbetra.core.ext.SearchType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf

object CalendarFeedParamsMapper {
    @JvmStatic
    fun makeCalendarConfig(searchParams: FeedSearchParams, searchType: SearchType): CalendarConfig {
        return CalendarConfig(
            toLocation = CalendarConfig.Location(
                geoId = searchParams.toLocation?.geoId ?: "",
                trainId = searchParams.toLocation?.trainSearchId ?: "",
                aviaId = searchParams.toLocation?.aviacheapId ?: "",
                commonGeoId = searchParams.toLocation?.geoId ?: "",
            ),
            fromLocation = CalendarConfig.Location(
                geoId = searchParams.fromLocation?.geoId ?: "",
                trainId = searchParams.fromLocation?.trainSearchId ?: "",
                aviaId = searchParams.fromLocation?.aviacheapId ?: "",
                commonGeoId = searchParams.fromLocation?.geoId ?: "",
            ),
            product = createProduct(searchType),
            fromDate = convertDefaultCalendarDay(searchParams),
            toDate = null,
            currentDate = Calendar.getInstance(),
            direction = CalendarConfig.Direction.FORWARD,
            feature = CalendarConfig.Feature.None,
            filters = setOf(),
            searchDatePrice = null,
            voyagers = buildList {
                // Each adult becomes a Voyager with the fixed value 21 and each child one with 5.
                // Infants are left out of this list and appear only in the passengers map below.
                addAll(List(searchParams.adultPassengersCount) { Voyager(PassengerType.ADULT, 21) })
                addAll(List(searchParams.childrenPassengersCount) { Voyager(PassengerType.CHILD, 5) })
            }.toNonEmptyList(),
            passengersCount = nonEmptyMapOf(
                PassengerType.ADULT to searchParams.adultPassengersCount,
                PassengerType.CHILD to searchParams.childrenPassengersCount,
                PassengerType.INFANT to searchParams.infantPassengersCount,
            ),
            clientType = CalendarClientType.SUCCESSFUL_PAYMENT_SCREEN,
        )
    }

    /**
     * The when covers every SearchType with no else branch, so adding a SearchType entry fails to
     * compile until it gets a mapping here. HOTEL maps to HOTELS and COMMON maps to ALL.
     */
    private fun createProduct(searchType: SearchType): CalendarConfig.Product = when(searchType) {
        SearchType.AVIA -> CalendarConfig.Product.AVIA
        SearchType.TRAIN -> CalendarConfig.Product.TRAIN
        SearchType.BUS -> CalendarConfig.Product.BUS
        SearchType.HOTEL -> CalendarConfig.Product.HOTELS
        SearchType.COMMON -> CalendarConfig.Product.ALL
    }

    /**
     * Dates must be three dash-separated integers with the year first. A non-integer part throws
     * NumberFormatException, and fewer than three parts throw IndexOutOfBoundsException.
     */
    private fun convertDefaultCalendarDay(feedSearchParams: FeedSearchParams): CalendarDay {
        val date = feedSearchParams.date.split("-").map { it.toInt() }
        // The month is shifted down by one, so a month field of 05 gives 4.
        var result = CalendarDay(date[0], date[1] - 1, date[2])
        val returnDate = feedSearchParams.returnDate
        // A non-empty return date replaces the outbound date, so for a round trip the calendar
        // opens on the return day.
        if (!returnDate.isNullOrEmpty()) {
            val returnDateInt = returnDate.split("-").map { it.toInt() }
            result = CalendarDay(returnDateInt[0], returnDateInt[1] - 1, returnDateInt[2])
        }
        return result
    }
}
