/*
 * Suspend function object that passes every TutuPointsState it receives straight to
 * OrderPriceFeature.onTutuPointsStateChanged, with no filtering or change.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsState

internal class TutuPointsStateChangedFunction(
    private val receiver: OrderPriceFeature,
) : suspend (TutuPointsState) -> Unit {

    override suspend fun invoke(state: TutuPointsState) {
        receiver.onTutuPointsStateChanged(state)
    }
}
