/*
 * Suspend callback bound to one suggest feature that forwards each list of voyager data items it
 * receives to handleVoyagersStateChanged, unchanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem

internal class VoyagersViewModelBindSuggestFeatureVoyagersState (private val receiver: SuggestFeature) :
    suspend (List<VoyagerDataItem>) -> Unit {
    override suspend fun invoke(voyagersState: List<VoyagerDataItem>) {
        receiver.handleVoyagersStateChanged(voyagersState)
    }
}
