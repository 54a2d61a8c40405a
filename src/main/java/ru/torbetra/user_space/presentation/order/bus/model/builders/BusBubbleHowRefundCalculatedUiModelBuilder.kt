package ru.torbetra.user_space.presentation.order.bus.model.builders

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.bus.BusBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.bus.BusOrderStatus
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent

@ScreenScope
class BusBubbleHowRefundCalculatedUiModelBuilder @Inject constructor() {

    /**
     * Decides whether the bubble shows a "how refund calculated" link. Both checks must pass, for
     * example PARTIAL with fees and CANCELLED gives the link, while FULL or empty fees never does.
     */
    fun build(model: BusBubbleInfo): BubbleContent.HowCalculatedLink? {
        return if (partialRefundWithNonEmptyFees(model) && checkStatusAndPartialRefunds(model)) {
            BubbleContent.HowCalculatedLink(BubbleContent.HowCalculatedLink.Type.REFUND)
        } else {
            null
        }
    }

    /**
     * True only for a partial refund whose cancellation fees are not empty.
     */
    private fun partialRefundWithNonEmptyFees(model: BusBubbleInfo) =
        model.refundInfo.type == BusBubbleInfo.RefundInfo.Type.PARTIAL &&
            !model.refundInfo.isCancellationFeesEmpty

    /**
     * CANCELLED qualifies on its own, while CONFIRMED also needs the passenger or route check.
     */
    private fun checkStatusAndPartialRefunds(model: BusBubbleInfo) =
        model.status == BusOrderStatus.CANCELLED ||
            (model.status == BusOrderStatus.CONFIRMED && hasInactivePassengersOrPartialRefunds(model))

    /**
     * The comparison with true turns a null map into false. A passenger entry set to false or a
     * route entry set to true is enough, for example passengers {a: true, b: false} passes.
     */
    private fun hasInactivePassengersOrPartialRefunds(model: BusBubbleInfo) =
        model.passengers?.any { !it.hasActiveTickets } == true || model.routes?.any { it.isPartlyRefunded } == true
}
