/*
 * Passes each list of indexed slot-and-voyager triples, unchanged, to the tariffs feature and
 * suspends until the feature has handled the change.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature

private class TariffsVoyagersDataHandler(
    private val feature: TariffsFeature,
) {
    suspend operator fun invoke(list: List<Triple<Int, VoyagerSlot, Voyager>>) =
        feature.handleVoyagersDataChanged(list)
}
