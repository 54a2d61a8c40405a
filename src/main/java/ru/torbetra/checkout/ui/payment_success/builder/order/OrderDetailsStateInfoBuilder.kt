/*
 * Builds the info header of order details: order number, price title, price, and an optional
 * InfoDetails explanation. The price title and details depend on the pack kind and the offline
 * payment option. An accommodation order with offline payment available gets the on-spot title
 * together with its details. Every other case uses the default title and no details.
 */
package ru.torbetra.checkout.ui.payment_success.builder.order

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions.Offline
import ru.torbetra.checkout.domain.payment_success.models.OrderPackData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.payment_success.model.state.OrderDetailsState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderDetailsStateInfoBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    /**
     * A missing viewableId shows as empty text instead of failing. The final price is rounded up
     * by ceilFormat before display.
     */
    fun build(data: OrderPackData): OrderDetailsState.Info = OrderDetailsState.Info(
        orderNumberTitle = TextResource(R.string.cosn_payment_success_screen_order_number_title),
        orderNumber = (data.order.viewableId ?: "").toText(),
        orderPriceTitle = formatOrderPriceTitle(data),
        orderPrice = priceFormatter.ceilFormat(data.orderFinalPrice).toText(),
        orderPriceInfoDetails = buildOrderPriceInfoDetails(data),
    )

    private fun formatOrderPriceTitle(data: OrderPackData): TextUiModel {
        // This when is exhaustive over pack kind and offline availability. Accommodation with
        // Offline.Available gets the on-spot title. Accommodation with Unavailable, or any
        // TransportOffer, gets the default title.
        val titleRes = when (data) {
            is OrderPackData.Accommodation -> when (data.accommodation.availablePaymentOptions.offline) {
                is Offline.Available -> R.string.cosn_payment_success_screen_order_price_title_on_spot
                Offline.Unavailable -> R.string.cosn_payment_success_screen_order_price_title_default
            }
            is OrderPackData.TransportOffer -> R.string.cosn_payment_success_screen_order_price_title_default
        }

        return TextResource(titleRes)
    }

    /**
     * Uses the same branching as formatOrderPriceTitle, so the on-spot title and its explanatory
     * details always appear together or not at all.
     */
    private fun buildOrderPriceInfoDetails(data: OrderPackData): InfoDetails? = when (data) {
        is OrderPackData.Accommodation -> when (data.accommodation.availablePaymentOptions.offline) {
            is Offline.Available ->
                InfoDetails(
                    title = TextResource(R.string.cosn_payment_on_spot_payment_options_screen_title),
                    paragraphs = listOf(TextResource(R.string.cosn_payment_on_spot_payment_options_screen_description)),
                )
            Offline.Unavailable -> null
        }
        is OrderPackData.TransportOffer -> null
    }
}
