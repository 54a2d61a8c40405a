/*
 * Suspend function object that hands each OrderPriceState to
 * TutuPointsFeature.handleOrderPriceStateChanged. Together with TutuPointsStateChangedFunction, it
 * links the points and order price features in both directions.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature

internal class OrderPriceStateChangedFunction(
    private val receiver: TutuPointsFeature,
) : suspend (OrderPriceState) -> Unit {

    override suspend fun invoke(state: OrderPriceState) {
        receiver.handleOrderPriceStateChanged(state)
    }
}
