/*
 * Turns the order price state into the footer's headline price. It shows a loading placeholder
 * until a loaded state exists and again while it refreshes. Otherwise it returns a loaded variant
 * chosen first by status and then by the kind of total price. build formats the total once and
 * hands that text to the helpers. So every variant that shows the total shows the same formatted
 * amount, and only discounted, booking and local prices are formatted separately.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.model.state.footer.price.FullPriceViewState
import ru.torbetra.checkout.ui.base.model.state.footer.price.FullPriceViewState.Loaded
import ru.torbetra.checkout.ui.base.model.state.footer.price.FullPriceViewState.Loading
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState.Loaded.Status.ACTUAL
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState.Loaded.Status.APPROXIMATE
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState.Loaded.Status.REFRESHING
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FullPriceViewStateBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun build(orderPriceState: OrderPriceState): FullPriceViewState {
        // A missing loaded state gives the same Loading value as REFRESHING, so callers never
        // receive null from build.
        val loadedState = orderPriceState.loaded ?: return Loading
        val totalPriceState = loadedState.totalPriceState
        // Formatted once here and reused by both the ACTUAL and APPROXIMATE branches.
        val fullPrice = priceFormatter.ceilFormat(totalPriceState.amount).toText()
        return when (loadedState.status) {
            ACTUAL -> buildActualFullPrice(totalPriceState, fullPrice)
            REFRESHING -> Loading
            APPROXIMATE -> buildApprocimateFullPrice(fullPrice)
        }
    }

    private fun buildActualFullPrice(totalPriceState: TotalPriceState, fullPrice: TextUiModel): FullPriceViewState {
        // A Default total with discountedAmount set gives WithDiscount(discounted, full), and with
        // null gives Default(full). The booking variant shows the booking price in place of the
        // total. The local variant shows the local offer price and the total after an
        // approximately-equal sign.
        return when (totalPriceState) {
            is TotalPriceState.Default -> {
                val discountedAmount = totalPriceState.discountedAmount
                if (discountedAmount != null) {
                    val discountedPrice = priceFormatter.ceilFormat(discountedAmount).toText()
                    Loaded.WithDiscount(discountedPrice, fullPrice)
                } else {
                    Loaded.Default(fullPrice)
                }
            }
            is TotalPriceState.WithBookingPrice -> {
                Loaded.Default(priceFormatter.ceilFormat(totalPriceState.bookingPrice).toText())
            }
            is TotalPriceState.WithLocalPrice -> {
                Loaded.WithLocalCurrency(
                    priceWithLocalCurrency = priceFormatter.ceilFormat(totalPriceState.localOfferPrice).toText(),
                    defaultPrice = CompositeText(PlainText("\u2248 "), fullPrice),
                )
            }
        }
    }

    private fun buildApprocimateFullPrice(fullPrice: TextUiModel): FullPriceViewState {
        // CompositeText joins the resource text and the total in this order, so the approximate
        // wording always comes before the amount.
        return Loaded.Default(CompositeText(TextResource(R.string.cosn_base_footer_total_price_approximate), fullPrice))
    }
}
