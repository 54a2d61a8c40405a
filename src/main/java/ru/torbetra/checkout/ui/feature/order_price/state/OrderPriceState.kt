/*
 * Holds the order price as loading, a loaded breakdown with a status and optional discounts, or an
 * error that may keep the last amount.
 */
package ru.torbetra.checkout.ui.feature.order_price.state

import ru.torbetra.checkout.core.domain.models.base.Price

internal sealed interface OrderPriceState {

    /**
     * This is null unless the state is Loaded, so callers can read loaded fields without a when.
     */
    val loaded: Loaded?
        get() = this as? Loaded

    data object Loading : OrderPriceState

    data class Loaded(
        val totalPriceState: TotalPriceState,
        val priceListState: PriceListState?,
        val status: Status,
        val couponDiscount: Price?,
        val availableTutuPointsDiscount: Price?
    ) : OrderPriceState {

        enum class Status {
            ACTUAL, REFRESHING, APPROXIMATE
        }

    }

    data class Error(
        val lastAmount: Price?
    ) : OrderPriceState

}
