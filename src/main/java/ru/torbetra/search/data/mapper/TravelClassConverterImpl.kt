/*
 * The class is stored in the single row (id 1) by its ordinal; an unknown value reads as economy.
 */
package ru.torbetra.search.data.mapper

import javax.inject.Inject
import ru.torbetra.search.data.db.model.TravelClassModel
import ru.torbetra.search.domain.model.TravelClass

internal class TravelClassConverterImpl @Inject constructor() : TravelClassConverter {

    override fun modelToDomain(model: TravelClassModel): TravelClass =
        TravelClass.entries.getOrNull(model.type) ?: TravelClass.ECONOMY

    override fun domainToModel(travelClass: TravelClass): TravelClassModel =
        TravelClassModel(id = TRAVEL_CLASS_ID, type = travelClass.ordinal)

    private companion object {
        const val TRAVEL_CLASS_ID = 1L
    }
}
