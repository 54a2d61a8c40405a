/*
 * Chooses the voyagers validation rules for a product type and wraps the given non-empty voyagers
 * list in a new rules object on each call.
 */
package ru.torbetra.new_search.presentation.model.mapper

import javax.inject.Inject
import ru.torbetra.core.domain.passenger.rules.AviaDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.DefaultBusVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.HotelsDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.TrainDefaultVoyagersValidationRules
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.new_search.domain.model.NewSearchProductType

class VoyagersRulesMapper @Inject constructor() {

    fun map(
        productType: NewSearchProductType,
        voyagers: NonEmptyList<Voyager>
    ): VoyagersValidationRules<*> {
        return when (productType) {
            // ALL shares the avia rules, the same rules the voyagers picker config uses for ALL.
            NewSearchProductType.ALL,
            NewSearchProductType.AVIA -> AviaDefaultVoyagersValidationRules(voyagers)
            NewSearchProductType.BUS -> DefaultBusVoyagersValidationRules(voyagers)
            NewSearchProductType.TRAIN -> TrainDefaultVoyagersValidationRules(voyagers)
            NewSearchProductType.HOTELS -> HotelsDefaultVoyagersValidationRules(voyagers)
            // Unlike the config factory and the state mapper, TOURS does not throw here; it also
            // gets the avia rules.
            NewSearchProductType.TOURS -> AviaDefaultVoyagersValidationRules(voyagers)
        }
    }
}
