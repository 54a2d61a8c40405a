/*
 * Relays each TutuPointsState to the order price feature through a suspending call and returns
 * whatever that feature's handler returns.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsState

private class TutuPointsStateHandler(
    private val feature: OrderPriceFeature,
) {
    suspend operator fun invoke(state: TutuPointsState) =
        feature.onTutuPointsStateChanged(state)
}
