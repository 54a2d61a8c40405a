/*
 * Turns checkout price events (offer change, upsale selection, coupon, points, list visibility,
 * reconfiguration, error) into new OrderPriceState values. Every event except reduceError goes
 * through reduceLoaded, so it acts only when the state exposes a loaded part. Totals are rebuilt
 * by TotalPriceStateReducer and line items by PriceListStateReducer, and each call returns a new
 * copy. The price list is optional: when it is null it stays null while the totals still update.
 * Status becomes REFRESHING when reconfiguration starts, APPROXIMATE when it fails and ACTUAL once
 * a new offer arrives.
 */
package ru.torbetra.checkout.ui.feature.order_price.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.result.OfferPriceData
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.domain.feature.order_price.OrderPriceDetails
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.PriceListState
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OrderPriceStateReducer @Inject constructor(
    private val totalPriceStateReducer: TotalPriceStateReducer,
    private val priceListStateReducer: PriceListStateReducer,
) {

    /**
     * Runs when a new offer price arrives. It recomputes totals from orderPriceDetails, swaps in
     * the offer line items when a price list exists, and marks the prices ACTUAL, which ends any
     * REFRESHING or APPROXIMATE status.
     */
    fun reduceOfferChanged(
        state: OrderPriceState,
        orderPriceDetails: OrderPriceDetails,
        offerPriceData: OfferPriceData,
    ): OrderPriceState = reduceLoaded(state) { state ->
        val totalPriceState = totalPriceStateReducer.reduce(state.totalPriceState, orderPriceDetails)

        // A null price list stays null; only an existing list gets the new offer positions.
        val priceListState = state.priceListState?.let {
            priceListStateReducer.reduceOfferPositions(
                state = it,
                offerPricePositions = offerPriceData.offerPricePositions,
            )
        }

        state.copy(
            totalPriceState = totalPriceState,
            priceListState = priceListState,
            status = OrderPriceState.Loaded.Status.ACTUAL,
        )
    }

    /**
     * Rebuilds the totals and the upsale line items from the given service options, and leaves the
     * status as it was.
     */
    fun reduceUpsalesPrice(
        state: OrderPriceState,
        orderPriceDetails: OrderPriceDetails,
        serviceUpsales: List<Upsale.Option.Service>,
    ): OrderPriceState = reduceLoaded(state) { state ->
        val totalPriceState = totalPriceStateReducer.reduce(state.totalPriceState, orderPriceDetails)

        val priceListState = state.priceListState?.let {
            priceListStateReducer.reduceUpsalePositions(
                state = it,
                options = serviceUpsales,
            )
        }

        state.copy(
            totalPriceState = totalPriceState,
            priceListState = priceListState,
        )
    }

    /**
     * On the coupon path both the coupon line and the points line are rebuilt, so a null
     * acceptedCoupon removes the coupon line from a default price list.
     */
    fun reduceCouponDiscount(
        state: OrderPriceState,
        orderPriceDetails: OrderPriceDetails,
        acceptedCoupon: AcceptedCoupon?,
    ): OrderPriceState = reduceLoaded(state) { state ->
        val totalPriceState = totalPriceStateReducer.reduce(state.totalPriceState, orderPriceDetails)
        val priceListState = state.priceListState?.let {
            priceListStateReducer.reduceDiscount(
                state = it,
                acceptedCoupon = acceptedCoupon,
                usedTutuPointsDiscount = orderPriceDetails.discountDetails?.usedTutuPointsDiscount,
            )
        }
        // couponAmountAvailable follows discountDetails, so it becomes null when discountDetails
        // is null.
        state.copy(
            totalPriceState = totalPriceState,
            priceListState = priceListState,
            couponDiscount = orderPriceDetails.discountDetails?.couponDiscount,
        )
    }

    /**
     * On the points path the two-argument reduceDiscount is used, so the coupon line is kept.
     * tutuPoints, which may be null, is stored as the available points amount.
     */
    fun reduceTutuPointsDiscount(
        state: OrderPriceState,
        orderPriceDetails: OrderPriceDetails,
        tutuPoints: Price?,
    ): OrderPriceState = reduceLoaded(state) { state ->
        val totalPriceState = totalPriceStateReducer.reduce(state.totalPriceState, orderPriceDetails)

        val priceListState = state.priceListState?.let {
            priceListStateReducer.reduceDiscount(
                state = it,
                usedTutuPointsDiscount = orderPriceDetails.discountDetails?.usedTutuPointsDiscount,
            )
        }
        state.copy(
            totalPriceState = totalPriceState,
            priceListState = priceListState,
            couponDiscount = orderPriceDetails.discountDetails?.couponDiscount,
            availableTutuPointsDiscount = tutuPoints,
        )
    }

    /**
     * Changes only the price list's visibility. Totals and status are untouched, and a null price
     * list stays null.
     */
    fun reducePriceListVisibility(
        state: OrderPriceState,
        isVisible: Boolean,
    ): OrderPriceState = reduceLoaded(state) { state ->
        val priceListState = state.priceListState?.let {
            priceListStateReducer.reduceVisibility(state = it, isVisible = isVisible)
        }
        state.copy(priceListState = priceListState)
    }

    /**
     * Marks loaded prices as REFRESHING while the order is reconfigured; a state that is not
     * loaded is returned as is.
     */
    fun reduceReconfigurationStarted(currentState: OrderPriceState): OrderPriceState = reduceLoaded(
        currentState
    ) { state ->
        state.copy(status = OrderPriceState.Loaded.Status.REFRESHING)
    }

    /**
     * When reconfiguration fails, the last prices are kept but flagged APPROXIMATE.
     */
    fun reduceReconfigurationError(currentState: OrderPriceState): OrderPriceState = reduceLoaded(
        currentState
    ) { state ->
        state.copy(status = OrderPriceState.Loaded.Status.APPROXIMATE)
    }

    /**
     * Always produces an Error state, even from a state that is not loaded. It carries the last
     * known total amount, or null when there is no loaded state.
     */
    fun reduceError(state: OrderPriceState): OrderPriceState {
        val amount = state
            .loaded
            ?.totalPriceState
            ?.amount
        return OrderPriceState.Error(amount)
    }

    // Applies the reducer only when a loaded state is present; otherwise the state is returned unchanged.
    private fun reduceLoaded(
        state: OrderPriceState,
        reducer: (OrderPriceState.Loaded) -> OrderPriceState,
    ): OrderPriceState {
        val loaded = state.loaded

        // When the reducer is skipped, the very same state object is returned, not a copy.
        return loaded?.let(reducer) ?: state
    }
}
