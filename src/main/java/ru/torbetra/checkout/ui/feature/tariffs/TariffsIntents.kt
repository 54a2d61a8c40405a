/*
 * Inputs the tariffs feature accepts: the UI callbacks plus loading tariffs and pushing voyager
 * updates.
 */
package ru.torbetra.checkout.ui.feature.tariffs

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager

interface TariffsIntents : TariffsUiCallbacks {
    fun loadTariffs(cartItem: String)
    fun handleVoyagersDataChanged(voyagers: List<Triple<Int, VoyagerSlot, Voyager>>)
}
