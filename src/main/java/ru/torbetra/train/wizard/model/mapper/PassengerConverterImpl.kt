/*
 * Pulls each passenger's tariff type out of the map and discards the keys.
 */
package ru.torbetra.train.wizard.model.mapper

import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.entity.PassengerWithTariffType

class PassengerConverterImpl : PassengerConverter {
    override fun convert(model: Map<String, PassengerWithTariffType>): List<PassengerTariffType> {
        // Output follows the map's value iteration order, and an empty map gives an empty list.
        return model.values.map{
            it.type
        }
    }
}
