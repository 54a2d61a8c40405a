/*
 * Builds the starting state for the tariffs feature, with no tariffs, voyager data or matches,
 * before anything is loaded.
 */
package ru.torbetra.checkout.ui.feature.tariffs

import javax.inject.Inject

import ru.torbetra.checkout.ui.feature.tariffs.model.TariffsState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TariffsStateBuilder @Inject constructor() {

    fun buildInitial() =
        TariffsState(
            availableTariffs = emptyList(),
            availableVoyagersData = emptyMap(),
            matchedTariffs = emptyMap(),
        )
}
