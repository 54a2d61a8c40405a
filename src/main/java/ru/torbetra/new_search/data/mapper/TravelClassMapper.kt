/*
 * Converts the travel class between the shared enum and its stored model, using codes 1 to 3 under
 * a fixed id.
 */
package ru.torbetra.new_search.data.mapper

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_search.data.local.database.model.TravelClassModel
import javax.inject.Inject

class TravelClassMapper @Inject constructor() {

    fun mapToTravelClassModel(travelClass: TravelClass): TravelClassModel {
        // The id is always 1L, so every class saved here shares one id.
        return TravelClassModel(
            1L,
            type = when (travelClass) {
                TravelClass.ECONOMY -> 1
                TravelClass.BUSINESS -> 2
                TravelClass.FIRST -> 3
            }
        )
    }

    fun mapToNewSearchTravelClass(model: TravelClassModel): TravelClass? {
        // Unknown codes give null, not a default class, so callers must handle a missing class.
        return when (model.type) {
            1 -> TravelClass.ECONOMY
            2 -> TravelClass.BUSINESS
            3 -> TravelClass.FIRST
            else -> null
        }
    }
}
