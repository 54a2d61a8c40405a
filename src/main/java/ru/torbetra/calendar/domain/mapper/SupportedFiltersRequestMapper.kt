/*
 * Builds the request for the price filters that the route supports, from the calendar config: the
 * same geo points as the prices request, or null when one of them is missing.
 */
package ru.torbetra.calendar.domain.mapper

import javax.inject.Inject
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarFiltersRequest

class SupportedFiltersRequestMapper @Inject constructor() {

    fun map(calendarConfig: CalendarConfig): CalendarFiltersRequest? = with(calendarConfig) {
        val departureGeoId = mapGeoId(firstLocation = fromLocation, secondLocation = toLocation) ?: return null
        val arrivalGeoId = mapGeoId(firstLocation = toLocation, secondLocation = fromLocation) ?: return null
        return CalendarFiltersRequest(
            product = toProduct(),
            departureGeoId = departureGeoId,
            arrivalGeoId = arrivalGeoId,
            clientType = clientType,
        )
    }
}
