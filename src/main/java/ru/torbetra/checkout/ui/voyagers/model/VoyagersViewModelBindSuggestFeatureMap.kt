/*
 * Flow that maps view states to their voyagerDataItems lists; each collect call starts a fresh
 * collection of the upstream flow and wraps the downstream collector in
 * VoyagersViewModelBindSuggestFeatureMapCollector.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState

internal class VoyagersViewModelBindSuggestFeatureMap(private val upstream: Flow<VoyagersViewState>) :
    Flow<List<VoyagerDataItem>> {

    override suspend fun collect(collector: FlowCollector<List<VoyagerDataItem>>) {
        upstream.collect(VoyagersViewModelBindSuggestFeatureMapCollector(collector))
    }
}
