/*
 * Suspend callback that passes each ordering feature event straight to the view model's
 * handleOrderingFeatureEvent, adding no filtering or transformation.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.ordering.OrderingFeatureEvent

internal class VoyagersViewModelBindOrderingFeatureEvent(private val receiver: VoyagersViewModel) :
    suspend (OrderingFeatureEvent) -> Unit {
    override suspend fun invoke(orderingEvent: OrderingFeatureEvent) {
        receiver.handleOrderingFeatureEvent(orderingEvent)
    }
}
