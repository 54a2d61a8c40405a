/*
 * Declares the domain-side source of a route's price calendar: getPrices turns a prices request
 * into a PricesCalendar, and getFilters turns a filters request into the list of filters for those
 * prices.
 */
package ru.torbetra.foundation.feature.prices.calendar.domain.repo

import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarFiltersRequest
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarPricesRequest
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

interface PricesCalendarRepo {

    suspend fun getPrices(request: CalendarPricesRequest): PricesCalendar

    /** The filters that the route's prices can be limited by */
    suspend fun getFilters(request: CalendarFiltersRequest): List<PricesCalendarFilter>
}
