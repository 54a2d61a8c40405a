/*
 * Turns the ordering feature state into the progress state the screen shows.
 */
package ru.torbetra.checkout.ui.feature.ordering.builder

import javax.inject.Inject

import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingProgressState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderingProgressStateBuilder @Inject constructor() {
    fun build(state: OrderingFeatureState): OrderingProgressState {
        // The purchase flow passes through only while inProgress is true. Otherwise it is dropped
        // and Default is returned.
        return if (state.inProgress) {
            OrderingProgressState.InProgress(state.purchaseFlow)
        } else {
            OrderingProgressState.Default
        }
    }
}
