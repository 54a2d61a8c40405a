/*
 * Builds a transport prices request from a calendar config and a set of preselected filters. It
 * returns null as soon as a geopoint or the product cannot be mapped.
 */
package ru.torbetra.calendar.domain.mapper

import javax.inject.Inject
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarPricesRequest
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

class PricesCalendarRequestMapper @Inject constructor() {

    /**
     * @return null if a geoId can't be mapped or the product isn't a transport one.
     */
    fun map(calendarConfig: CalendarConfig, preselectedFilters: Set<PricesCalendarFilter>): CalendarPricesRequest? = with(calendarConfig) {
        // With FORWARD the first geopoint is the from location and the second is the to location.
        // BACKWARD swaps them, so the pair follows the direction of travel.
        val firstGeopoint = mapGeoId(
            firstLocation = fromLocation,
            secondLocation = toLocation,
        ) ?: return null
        val secondGeopoint = mapGeoId(
            firstLocation = toLocation,
            secondLocation = fromLocation,
        ) ?: return null
        // This check runs after both geopoints, so HOTELS or ALL configs return null even when
        // both locations are valid.
        val product = toTransportProduct() ?: return null
        return CalendarPricesRequest.Transport(
            product = product,
            departureGeoId = firstGeopoint,
            arrivalGeoId = secondGeopoint,
            voyagers = voyagers,
            filters = preselectedFilters,
            clientType = clientType,
        )
    }
}
