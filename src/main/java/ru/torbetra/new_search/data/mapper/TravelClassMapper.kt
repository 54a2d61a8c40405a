/*
 * Converts the travel class between the shared enum and its stored model, using codes 1 to 3 under
 * a fixed id.
 */
package ru.torbetra.new_search.data.mapper

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.new_search.data.local.database.dao.TravelClassDao
import ru.torbetra.new_search.data.local.database.model.TravelClassModel
import javax.inject.Inject

class TravelClassMapper @Inject constructor() {

    fun mapToTravelClassModel(travelClass: TravelClass): TravelClassModel {
        // The id is always 1L, so every class saved here shares one id.
        return TravelClassModel(
            TravelClassDao.TRAVEL_CLASS_ID,
            type = when (travelClass) {
                TravelClass.ECONOMY -> TravelClassDao.TRAVEL_CLASS_ECONOMY_ID
                TravelClass.BUSINESS -> TravelClassDao.TRAVEL_CLASS_BUSINESS_ID
                TravelClass.FIRST -> TravelClassDao.TRAVEL_CLASS_FIRST_ID
            }
        )
    }

    fun mapToNewSearchTravelClass(model: TravelClassModel): TravelClass? {
        // Unknown codes give null, not a default class, so callers must handle a missing class.
        return when (model.type) {
            TravelClassDao.TRAVEL_CLASS_ECONOMY_ID -> TravelClass.ECONOMY
            TravelClassDao.TRAVEL_CLASS_BUSINESS_ID -> TravelClass.BUSINESS
            TravelClassDao.TRAVEL_CLASS_FIRST_ID -> TravelClass.FIRST
            else -> null
        }
    }
}
