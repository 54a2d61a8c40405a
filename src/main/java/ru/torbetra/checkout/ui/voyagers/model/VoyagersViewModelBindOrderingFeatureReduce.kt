/*
 * Suspend callback that hands each ordering progress state to the view model's
 * reduceOrderingProgressState and returns once that call completes.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.ordering.state.OrderingProgressState

internal class VoyagersViewModelBindOrderingFeatureReduce(private val receiver: VoyagersViewModel) :
    suspend (OrderingProgressState) -> Unit {
    override suspend fun invoke(orderingState: OrderingProgressState) {
        receiver.reduceOrderingProgressState(orderingState)
    }
}
