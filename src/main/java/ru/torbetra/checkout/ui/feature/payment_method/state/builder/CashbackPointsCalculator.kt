/*
 * Turns a cashback rule and a price into whole points; the exhaustive when has only the
 * flat-percent branch, so that is the only rule type.
 */
package ru.torbetra.checkout.ui.feature.payment_method.state.builder

import javax.inject.Inject
import kotlin.math.floor

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethodMeta
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class CashbackPointsCalculator @Inject constructor() {

    fun calculate(
        cashback: PaymentMethodMeta.Cashback,
        price: Price,
    ): Int = when (cashback.type) {
        // Rounds down, so 5 percent of 1999 gives 99.95 and yields 99 points.
        PaymentMethodMeta.Cashback.Type.FLAT_PERCENT -> floor(price.amount * cashback.value / 100).toInt()
    }
}
