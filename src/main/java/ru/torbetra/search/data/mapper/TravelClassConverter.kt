/*
 * Turns the form's service class into its stored row and back.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.search.data.db.model.TravelClassModel
import ru.torbetra.search.domain.model.TravelClass

interface TravelClassConverter {

    fun modelToDomain(model: TravelClassModel): TravelClass

    fun domainToModel(travelClass: TravelClass): TravelClassModel
}
