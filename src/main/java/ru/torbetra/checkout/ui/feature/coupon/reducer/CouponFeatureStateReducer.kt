/*
 * Pure state transitions for the coupon block, each taking the current CouponFeatureState plus
 * event data and returning a new state. Loaded data decides between Available and Unavailable.
 * Every later event goes through reduceAvailable, so it can only change an Available state and
 * leaves Unavailable as it is. Acceptance moves intermediateState from Editing to Accepting, then
 * to Accepted or an Error. The recommended coupon's isAccepted flag tracks whether the accepted
 * code matches it.
 */
package ru.torbetra.checkout.ui.feature.coupon.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.payment.CouponInfo
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CouponFeatureStateReducer @Inject constructor() {

    fun reduceDataLoaded(
        state: CouponFeatureState,
        acceptedCoupon: AcceptedCoupon?,
        couponInfo: CouponInfo,
    ): CouponFeatureState {
        // An unavailable coupon resets to a fresh Unavailable with default values, dropping any
        // text already typed.
        if (!couponInfo.isAvailable) return CouponFeatureState.Unavailable()

        // A coupon already accepted on the order takes precedence over the text in state;
        // otherwise the user's current text is kept.
        val couponText = acceptedCoupon?.coupon?.value ?: state.couponText
        // An existing Available keeps its upsale map, restriction flag, recommendation and
        // expansion; only the text and the Editing phase are reset.
        return if (state is CouponFeatureState.Available) {
            state.copy(
                couponText = couponText,
                intermediateState = CouponFeatureState.Available.IntermediateState.Editing,
            )
        } else {
            // Only the first recommendation is used; when one exists, the block starts enabled and
            // expanded, otherwise disabled and collapsed.
            val recommendedCoupon = couponInfo.recommendedCoupons.firstOrNull()
            CouponFeatureState.Available(
                couponText = couponText,
                intermediateState = CouponFeatureState.Available.IntermediateState.Editing,
                upsalesSelectionMap = emptyMap(),
                isRestrictedByUpsale = false,
                isRecommendedCouponsEnabled = recommendedCoupon != null,
                recommendedCoupon = recommendedCoupon,
                isExpanded = recommendedCoupon != null,
            )
        }
    }

    /**
     * The whole map is replaced, not merged with the previous selection.
     */
    fun reduceUpsalesSelectionMapChanged(
        state: CouponFeatureState,
        upsalesSelectionMap: Map<Upsale.Alias, Upsale.Option.Alias?>,
    ): CouponFeatureState = reduceAvailable(state) { it.copy(upsalesSelectionMap = upsalesSelectionMap) }

    fun reduceCouponExpandCollapse(state: CouponFeatureState): CouponFeatureState =
        reduceAvailable(state) { it.copy(isExpanded = !it.isExpanded) }

    fun reduceCouponTextChanged(state: CouponFeatureState, couponText: String): CouponFeatureState =
        reduceAvailable(state) { it.copy(couponText = couponText) }

    /**
     * Returning to editing clears the accepted mark on the recommendation, so it no longer shows
     * as applied.
     */
    fun reduceCouponEditing(state: CouponFeatureState): CouponFeatureState = reduceAvailable(state) {
        it.copy(
            intermediateState = CouponFeatureState.Available.IntermediateState.Editing,
            recommendedCoupon = it.recommendedCoupon?.copy(isUsed = false)
        )
    }

    fun reduceRestrictedByUpsale(state: CouponFeatureState): CouponFeatureState =
        reduceAvailable(state) { it.copy(isRestrictedByUpsale = true) }

    fun removeUpsaleRestriction(state: CouponFeatureState): CouponFeatureState =
        reduceAvailable(state) { it.copy(isRestrictedByUpsale = false) }

    /**
     * Moving to Unavailable carries the typed text over; a state already Unavailable is returned
     * with its own text.
     */
    fun reduceCouponRestrictedByPaymentOption(state: CouponFeatureState): CouponFeatureState {
        return reduceAvailable(state) {
            CouponFeatureState.Unavailable(couponText = it.couponText)
        }
    }

    fun reduceCouponAccepting(state: CouponFeatureState): CouponFeatureState =
        reduceAvailable(state) { it.copy(intermediateState = CouponFeatureState.Available.IntermediateState.Accepting) }

    fun reduceRecommendedCouponAccepting(state: CouponFeatureState): CouponFeatureState =
        reduceAvailable(state) {
            // The recommended code is copied into the text field, or an empty string when there is
            // no recommendation, and isCouponEnabled is set to false.
            it.copy(
                couponText = it.recommendedCoupon?.code?.value.orEmpty(),
                intermediateState = CouponFeatureState.Available.IntermediateState.Accepting,
                isRecommendedCouponsEnabled = false,
            )
        }

    fun reduceCouponAccepted(
        state: CouponFeatureState,
        acceptedCoupon: AcceptedCoupon,
    ): CouponFeatureState = reduceAvailable(state) {
        // The codes are compared ignoring case, so a recommendation "SALE10" and an accepted
        // "sale10" give isAccepted true; any other accepted code sets it to false.
        it.copy(
            intermediateState = CouponFeatureState.Available.IntermediateState.Accepted(acceptedCoupon),
            recommendedCoupon = it.recommendedCoupon?.let { couponRecommendation ->
                couponRecommendation.copy(
                    isUsed = couponRecommendation.code.value.equals(acceptedCoupon.coupon.value, ignoreCase = true),
                )
            },
        )
    }

    fun reduceCouponError(
        state: CouponFeatureState,
        errorMessage: String,
    ): CouponFeatureState = reduceAvailable(state) {
        // The message is stored exactly as the caller passes it.
        it.copy(intermediateState = CouponFeatureState.Available.IntermediateState.Error.Specific(errorMessage))
    }

    fun reduceCouponEmptyError(state: CouponFeatureState): CouponFeatureState =
        reduceAvailable(state) { it.copy(intermediateState = CouponFeatureState.Available.IntermediateState.Error.Empty) }

    // Applies the reducer to an available state only; an unavailable state is returned unchanged.
    private inline fun reduceAvailable(
        state: CouponFeatureState,
        reduce: (CouponFeatureState.Available) -> CouponFeatureState,
    ): CouponFeatureState {
        // The when is exhaustive over the two subtypes, so adding a third state makes this fail to
        // compile until it is handled.
        return when (state) {
            is CouponFeatureState.Available -> reduce(state)
            is CouponFeatureState.Unavailable -> state
        }
    }
}
