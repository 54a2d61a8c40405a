/*
 * Feeds each order price state into the points feature through a suspending call and returns the
 * handler's result as it is.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature

private class TutuPointsOrderPriceHandler(
    private val feature: TutuPointsFeature,
) {
    suspend operator fun invoke(state: OrderPriceState) =
        feature.handleOrderPriceStateChanged(state)
}
