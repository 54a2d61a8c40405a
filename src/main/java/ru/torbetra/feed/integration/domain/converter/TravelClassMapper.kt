/*
 * Converts travel class in both directions between the search model's enum and the foundation
 * enum, with the overload chosen by the argument's static type. Each constant maps to its
 * same-named twin, so mapping there and back returns the original value.
 */
package ru.torbetra.feed.integration.domain.converter

import javax.inject.Inject

import ru.torbetra.foundation.models.TravelClass

class TravelClassMapper @Inject constructor() {

    fun map(travelClass: ru.torbetra.search.domain.model.TravelClass): TravelClass = when (travelClass) {
        ru.torbetra.search.domain.model.TravelClass.ECONOMY -> TravelClass.ECONOMY
        ru.torbetra.search.domain.model.TravelClass.BUSINESS -> TravelClass.BUSINESS
        ru.torbetra.search.domain.model.TravelClass.FIRST -> TravelClass.FIRST
    }

    // search's TravelClass is a typealias of the foundation's, so this one mapping serves both directions
}
