/*
 * Chooses the price description shown under the footer total. It is driven by the order price
 * state: while loading or refreshing it shows a loading description, and when the price is actual
 * it formats the total per product. An error falls back to an approximate-price text, and an
 * approximate status shows a fixed amount-error text.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.FullPriceDescriptionFormatter
import ru.torbetra.checkout.ui.base.model.state.footer.price.OrderPriceViewState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FullPriceDescriptionBuilder @Inject constructor(
    private val descriptionFormatter: FullPriceDescriptionFormatter
) {
    fun build(
        orderPriceState: OrderPriceState,
        product: Product,
        voyagersCount: Int,
        nightsCount: Int
    ): OrderPriceViewState.Description {
        // Each state maps to exactly one description: Loading to a loading placeholder, Loaded to
        // a status-dependent result, and Error to a loaded approximate-price text.
        return when (orderPriceState) {
            is OrderPriceState.Loading -> {
                OrderPriceViewState.Description.Loading
            }
            is OrderPriceState.Loaded -> {
                buildLoadedDescription(
                    orderPriceState = orderPriceState,
                    product = product,
                    voyagersCount = voyagersCount,
                    nightsCount = nightsCount
                )
            }
            is OrderPriceState.Error -> {
                // An error still produces a Loaded description, so the view shows text rather than
                // a spinner.
                OrderPriceViewState.Description.Loaded(
                    value = descriptionFormatter.formatForApproximatePrice()
                )
            }
        }
    }

    private fun buildLoadedDescription(
        orderPriceState: OrderPriceState.Loaded,
        product: Product,
        voyagersCount: Int,
        nightsCount: Int
    ): OrderPriceViewState.Description {
        // The status refines an already loaded price. Only ACTUAL formats the real total; the
        // other statuses ignore totalPriceState.
        return when (orderPriceState.status) {
            OrderPriceState.Loaded.Status.ACTUAL -> {
                // Transport formatting uses only the voyagers count, while hotels also pass the
                // nights count. For example, a hotel order gets voyagersCount and nightsCount, and
                // a train order gets voyagersCount alone.
                val formattedDescription = when (product) {
                    is Product.Transport -> {
                        descriptionFormatter.formatForTransport(
                            totalPriceState = orderPriceState.totalPriceState,
                            voyagersCount = voyagersCount
                        )
                    }
                    is Product.Hotels -> {
                        descriptionFormatter.formatForHotels(
                            totalPriceState = orderPriceState.totalPriceState,
                            voyagersCount = voyagersCount,
                            nightsCount = nightsCount
                        )
                    }
                }
                OrderPriceViewState.Description.Loaded(
                    value = formattedDescription
                )
            }
            // A refreshing price is shown as loading even though a previous total exists.
            OrderPriceState.Loaded.Status.REFRESHING -> {
                OrderPriceViewState.Description.Loading
            }
            // An approximate status shows a fixed string resource instead of formatting the total.
            OrderPriceState.Loaded.Status.APPROXIMATE -> {
                OrderPriceViewState.Description.Loaded(
                    value = TextResource(R.string.cosn_base_footer_amount_error)
                )
            }
        }
    }
}
