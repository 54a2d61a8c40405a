/*
 * What a valid search form submits: the two points, the dates, the product, the passengers, the
 * class and the price-calendar filters picked with the date.
 */
package ru.torbetra.search.domain.model

import java.io.Serializable
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.search.data.service.model.ProductType

data class SearchFormData(
    val from: GeoPoint?,
    val to: GeoPoint?,
    val leftDate: DateTravel,
    val rightDate: DateTravel?,
    val productType: ProductType,
    val passengers: List<Passenger>,
    val travelClass: TravelClass,
    val selectedFilters: Set<PricesCalendarFilter> = emptySet()
) : Serializable
