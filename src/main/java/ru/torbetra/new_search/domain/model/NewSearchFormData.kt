/*
 * Holds the state of the search form as one immutable snapshot.
 */
package ru.torbetra.new_search.domain.model

import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Either geo point may be null, so the form can exist before both ends are chosen; a forward date
 * is always required while the backward date is optional, the voyager list always has at least one
 * entry, and selected filters default to an empty set.
 */
data class NewSearchFormData(
    val fromGeoPoint: NewSearchGeoPoint?,
    val toGeoPoint: NewSearchGeoPoint?,
    val forwardDate: TravelDate,
    val backwardDate: TravelDate?,
    val selectedProductType: NewSearchProductType,
    val voyagers: NonEmptyList<Voyager>,
    val travelClass: TravelClass,
    val selectedFilters: Set<PricesCalendarFilter> = emptySet()
)
