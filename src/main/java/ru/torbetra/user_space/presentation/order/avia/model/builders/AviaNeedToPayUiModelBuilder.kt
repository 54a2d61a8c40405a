/*
 * Turns an avia order's extra-payment requirement into a payment block for the on-site fees
 * section. The block has a fixed title and the total passed through the shared price formatter. It
 * can also carry a payment-deadline text. Its second argument is always false and its fourth
 * always null.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaPaymentInfo
import ru.torbetra.user_space.presentation.order.general.builders.CancellationTimeTextBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderPriceFormatter
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class AviaNeedToPayUiModelBuilder @Inject constructor(
    private val orderPriceFormatter: OrderPriceFormatter,
    private val timeTextBuilder: CancellationTimeTextBuilder,
) {
    fun build(needToPayExtra: AviaPaymentInfo.NeedToPayExtra) = OnSiteFeesUiModel.PaymentBlock(
        TextResource(R.string.ussn_avia_order_need_to_pay_extra),
        false,
        orderPriceFormatter.format(needToPayExtra.total),
        null,
        needToPayExtra.availableTill?.let {
            // The deadline text is built only when availableTill is non-null; otherwise that slot
            // of the block is null.
            timeTextBuilder.build(it, R.string.ussn_avia_order_need_to_pay_info_text)
        },
    )
}
