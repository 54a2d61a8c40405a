/*
 * Turns one payment position into a name/value row: the description as plain text and the price
 * formatted by the injected OrderPriceFormatter.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentPosition
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import javax.inject.Inject

@ScreenScope
class PaymentPositionUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter
) {

    /**
     * The description is shown as is, with no resource lookup. All price formatting is left to
     * OrderPriceFormatter.format.
     */
    fun build(paymentPosition: PaymentPosition) = ParamWithValueUiModel(
        param = PlainText(paymentPosition.description),
        value = orderPriceFormatter.format(paymentPosition.price)
    )
}
