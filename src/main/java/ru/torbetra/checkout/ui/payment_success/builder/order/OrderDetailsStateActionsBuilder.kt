/*
 * Builds the actions part of an order's details. The manage-order and share button titles are
 * fixed, while availability comes from the mapper and the share text from the formatter. The
 * resource-backed titles are created once and reused on every build call, so only availability and
 * share text depend on the order pack.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order

import javax.inject.Inject

import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.payment_success.formatters.share_trip.ShareTripTextFormatter
import ru.torbetra.checkout.ui.payment_success.mapper.OrderDetailsAvailabilityMapper
import ru.torbetra.checkout.ui.payment_success.model.state.OrderDetailsState
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderDetailsStateActionsBuilder @Inject constructor(
    private val orderDetailsAvailabilityMapper: OrderDetailsAvailabilityMapper,
    private val shareTripTextFormatter: ShareTripTextFormatter,
) {

    /**
     * Lazily created on first build and then shared by all later calls on this screen-scoped
     * instance.
     */
    private val manageOrderButtonTitle: TextUiModel by lazy {
        TextResource(R.string.cosn_payment_success_screen_order_manage_button_title)
    }

    private val shareButtonTitle: TextUiModel by lazy {
        TextResource(R.string.cosn_payment_success_screen_order_share_button_title)
    }

    /**
     * isLogined affects only availability; the share text depends on data alone.
     */
    fun build(data: OrderPackData, isLogined: Boolean): OrderDetailsState.Actions {
        return OrderDetailsState.Actions(
            manageOrderButtonTitle = manageOrderButtonTitle,
            shareButtonTitle = shareButtonTitle,
            isManageOrderButtonVisible = orderDetailsAvailabilityMapper.map(data, isLogined),
            shareTripText = shareTripTextFormatter.format(data),
        )
    }
}
