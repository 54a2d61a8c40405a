/*
 * What the calendar opened from the search form needs: the points, the chosen dates, which of
 * them is being picked, the product and the passengers.
 */
package ru.torbetra.search.domain.model

import ru.torbetra.search.data.service.model.ProductType

data class CalendarData(
    val from: GeoPoint,
    val to: GeoPoint,
    val date: DateTravel?,
    val returnDate: DateTravel?,
    val isReturn: Boolean,
    val productType: ProductType,
    val passengers: List<Passenger>
)
