/*
 * Updates the itemised checkout price list, which holds offer, upsale, discount and bonus lines
 * plus a visibility flag. PriceListState has Default and WithBookingPrice variants. Offer, upsale
 * and visibility changes apply to both variants, while discount and bonus lines are written only
 * into Default through reduceDefault. UserPricePositionBuilder turns domain upsales, coupons and
 * prices into display positions, and every method returns a copy in the same variant.
 */
package ru.torbetra.checkout.ui.feature.order_price.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.UserPricePosition
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.feature.order_price.mapper.UserPricePositionBuilder
import ru.torbetra.checkout.ui.feature.order_price.state.PriceListState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PriceListStateReducer @Inject constructor(
    private val pricePositionBuilder: UserPricePositionBuilder,
) {

    fun reduceOfferPositions(
        state: PriceListState,
        offerPricePositions: List<UserPricePosition.Default>,
    ): PriceListState = when (state) {
        is PriceListState.Default -> state.copy(offerPositions = offerPricePositions)
        is PriceListState.WithBookingPrice -> state.copy(offerPositions = offerPricePositions)
    }

    fun reduceUpsalePositions(
        state: PriceListState,
        options: List<Upsale.Option.Service>,
    ): PriceListState {
        // Options that the builder maps to null are dropped, so three options with one unbuildable
        // option give two positions. The whole upsale list is replaced, not merged.
        val positions = options.mapNotNull(pricePositionBuilder::build)
        return when (state) {
            is PriceListState.Default -> state.copy(upsalesPositions = positions)
            is PriceListState.WithBookingPrice -> state.copy(upsalesPositions = positions)
        }
    }

    /**
     * Sets both lines together; a null coupon or a null points price clears the matching line.
     */
    fun reduceDiscount(
        state: PriceListState,
        acceptedCoupon: AcceptedCoupon?,
        usedTutuPointsDiscount: Price?,
    ): PriceListState = reduceDefault(state) { state ->
        state.copy(
            couponPosition = acceptedCoupon?.let(pricePositionBuilder::build),
            tutuPointsPosition = usedTutuPointsDiscount?.let(pricePositionBuilder::build),
        )
    }

    /**
     * Changes only the bonus line, so discountPosition keeps its previous value.
     */
    fun reduceDiscount(
        state: PriceListState,
        usedTutuPointsDiscount: Price?,
    ): PriceListState = reduceDefault(state) { state ->
        state.copy(tutuPointsPosition = usedTutuPointsDiscount?.let(pricePositionBuilder::build))
    }

    /**
     * Applies to both variants, unlike the discount reducers.
     */
    fun reduceVisibility(
        state: PriceListState,
        isVisible: Boolean,
    ): PriceListState = when (state) {
        is PriceListState.Default -> state.copy(isVisible = isVisible)
        is PriceListState.WithBookingPrice -> state.copy(isVisible = isVisible)
    }

    // Applies the reducer only to the default price list; other states are returned unchanged.
    private fun reduceDefault(
        state: PriceListState,
        reducer: (PriceListState.Default) -> PriceListState,
    ): PriceListState = (state as? PriceListState.Default)
        ?.let(reducer)
        ?: state
}
