/*
 * Declares how a keyed map of passengers is reduced to a list of their tariff types.
 */
package ru.torbetra.train.wizard.model.mapper

import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.entity.PassengerWithTariffType

interface PassengerConverter {
    fun convert(model: Map<String, PassengerWithTariffType>): List<PassengerTariffType>
}
