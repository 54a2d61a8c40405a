/*
 * Suspend callback that hands each suggest feature state to the view model's
 * reduceSuggestFeatureState and returns once that call completes.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.suggest.state.SuggestFeatureState

internal class VoyagersViewModelBindSuggestFeatureReduce(private val receiver: VoyagersViewModel) :
    suspend (SuggestFeatureState) -> Unit {
    override suspend fun invoke(suggestState: SuggestFeatureState) {
        receiver.reduceSuggestFeatureState(suggestState)
    }
}
