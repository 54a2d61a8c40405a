/*
 * Assembles the whole footer price block from four parts: a title chosen by purchase flow, the
 * headline price, its description and the itemised price list. Each part is delegated to its own
 * builder, and the three price builders all receive the same order price state. The resulting view
 * state therefore reflects one snapshot of prices. The description builder additionally needs the
 * product and the voyager and night counts passed through from the caller.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.state.PurchaseFlowState
import ru.torbetra.checkout.ui.base.model.state.footer.price.OrderPriceViewState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderPriceViewStateBuilder @Inject constructor(
    private val fullPriceBuilder: FullPriceViewStateBuilder,
    private val descriptionBuilder: FullPriceDescriptionBuilder,
    private val priceListBuilder: PriceListViewStateBuilder,
) {

    fun build(
        purchaseFlowState: PurchaseFlowState,
        orderPriceState: OrderPriceState,
        product: Product,
        voyagersCount: Int,
        nightsCount: Int,
    ) = OrderPriceViewState(
        title = formatTitle(purchaseFlowState),
        fullPrice = fullPriceBuilder.build(orderPriceState),
        description = descriptionBuilder.build(orderPriceState, product, voyagersCount, nightsCount),
        priceList = priceListBuilder.build(orderPriceState),
    )

    private fun formatTitle(purchaseFlowState: PurchaseFlowState): TextUiModel? {
        // Payment and BookingOrPayment flows get no title. The when has no else branch, so a new
        // PurchaseFlowState subtype must be handled here before this compiles.
        return when (purchaseFlowState) {
            is PurchaseFlowState.Payment, is PurchaseFlowState.BookingOrPayment -> {
                null
            }
            is PurchaseFlowState.Booking -> {
                TextResource(R.string.cosn_base_footer_price_info_title_booking)
            }
            is PurchaseFlowState.PaymentOnSpot -> {
                TextResource(R.string.cosn_base_footer_price_info_title_payment_on_spot)
            }
        }
    }
}
