/*
 * Builds the money-transfer section of a bus order bubble. It first screens out refund types that
 * carry no payout, then allows only cancelled or confirmed orders. Formatting of the amounts is
 * left to the general builder.
 */
package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo.RefundInfo.Type.DEADLINE_EXCEEDED
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo.RefundInfo.Type.NON_REFUNDABLE
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo.RefundInfo.Type.UNKNOWN
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.presentation.order.general.builders.GeneralBubbleMoneyTransferUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent

@ScreenScope
class BusBubbleMoneyTransferUiModelBuilder @Inject constructor(
    private val generalBubbleMoneyTransferUiModelBuilder: GeneralBubbleMoneyTransferUiModelBuilder,
) {

    fun build(
        model: BusBubbleInfo,
    ): BubbleContent.MoneyTransferInfo? {
        val refundInfo = model.refundInfo
        // NON_REFUNDABLE, DEADLINE_EXCEEDED and UNKNOWN return null before the status is checked,
        // so even a cancelled order shows no transfer for these types.
        if (refundInfo.type == NON_REFUNDABLE ||
            refundInfo.type == DEADLINE_EXCEEDED ||
            refundInfo.type == UNKNOWN
        ) return null

        // Every status other than CANCELLED or CONFIRMED falls to else and yields null.
        return when (model.status) {
            BusOrderStatus.CANCELLED,
            BusOrderStatus.CONFIRMED -> {
                val price = refundInfo.price
                val prices = refundInfo.items
                // Both the total and the item list must be present. If either is null the section
                // is dropped rather than shown partly filled, while cancelledAt is passed on even
                // when it may be absent.
                if (price != null && prices != null) {
                    // The total becomes totalCancelledTickets and the items become
                    // cancellationFees for the general builder.
                    generalBubbleMoneyTransferUiModelBuilder.build(
                        price = price,
                        items = prices,
                        cancelledAt = refundInfo.cancelledAt
                    )
                } else {
                    null
                }
            }

            else ->
                null
        }
    }
}
