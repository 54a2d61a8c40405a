/*
 * Checks the stored form before a search: the points, the dates, and what the form collects.
 */
package ru.torbetra.search.domain

import ru.torbetra.search.data.service.model.ProductType
import ru.torbetra.search.domain.model.DateTravel
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.search.domain.model.Passenger
import ru.torbetra.search.domain.model.TravelClass
import ru.torbetra.search.domain.model.ValidationState

interface SearchFormValidator {

    fun validate(
        from: GeoPoint,
        to: GeoPoint,
        dateTravel: DateTravel,
        dateReturn: DateTravel,
        transport: ProductType,
        passengers: List<Passenger>,
        travelClass: TravelClass
    ): ValidationState
}
