/*
 * Suspend callback that forwards each suggest feature event unchanged to the view model's
 * handeSuggestFeatureEvents, doing no other work.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureEvent

internal class VoyagersViewModelBindSuggestFeatureEvent(private val receiver: VoyagersViewModel) :
    suspend (SuggestFeatureEvent) -> Unit {
    override suspend fun invoke(suggestEvent: SuggestFeatureEvent) {
        receiver.handeSuggestFeatureEvents(suggestEvent)
    }
}
