/*
 * Models the checkout coupon input as either unavailable or available. The available state carries
 * the typed text, a sub-state for how far acceptance has got, upsale selections, restriction and
 * expansion flags, and an optional recommended coupon. Getters on the interface expose the
 * available state and the accepted coupon without matching on subtypes.
 */
package ru.torbetra.checkout.ui.feature.coupon.state

import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.payment.RecommendedCoupon
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

internal sealed interface CouponFeatureState {

    val couponText: String

    // The coupon of an available state whose intermediate state is Accepted, otherwise null.
    val acceptedCoupon: AcceptedCoupon?
        get() = (available?.intermediateState as? Available.IntermediateState.Accepted)?.coupon

    /**
     * The as? cast returns null for Unavailable, so acceptedCoupon is then null as well.
     */
    val available: Available?
        get() = this as? Available

    /**
     * The couponText default of empty text lets Unavailable() be built with no arguments.
     */
    @JvmInline
    value class Unavailable(override val couponText: String = "") : CouponFeatureState

    data class Available(
        override val couponText: String,
        val intermediateState: IntermediateState,
        val upsalesSelectionMap: Map<Upsale.Alias, Upsale.Option.Alias?>,
        val isRestrictedByUpsale: Boolean,
        val isExpanded: Boolean,
        val recommendedCoupon: RecommendedCoupon?,
        val isRecommendedCouponsEnabled: Boolean,
    ) : CouponFeatureState {

        /**
         * Only Accepted holds a coupon, so acceptedCoupon is null during Editing, Accepting and
         * both errors.
         */
        sealed interface IntermediateState {
            data object Editing : IntermediateState

            data object Accepting : IntermediateState

            @JvmInline
            value class Accepted(val coupon: AcceptedCoupon) : IntermediateState

            /**
             * An error either carries no text (Empty) or a message string (Specific).
             */
            sealed interface Error : IntermediateState {

                data object Empty : Error

                @JvmInline
                value class Specific(val message: String) : Error
            }
        }
    }
}
