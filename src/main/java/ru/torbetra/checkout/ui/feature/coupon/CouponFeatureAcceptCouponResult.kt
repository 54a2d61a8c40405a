/*
 * Handles the outcome of an accept-coupon request. It reports the result to analytics, then moves
 * the state to accepted, back to editing, or to a specific error.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError
import ru.torbetra.foundation.utils.Either

internal suspend fun CouponFeature.onAcceptCouponResult(
    result: Either<AcceptedCoupon, AcceptCouponError>,
    coupon: String
) {
    when (result) {
        is Either.Left -> {
            val success = result.value
            analytics.sendCouponApplySuccessEvent(coupon, success.couponType)
            reduce { stateReducer.reduceCouponAccepted(this, success) }
        }

        is Either.Right -> {
            val error = result.value
            analytics.sendCouponApplyErrorEvent(coupon)
            // Both error kinds are reported to analytics and telemetry before the branch, so no
            // failure skips the metrics.
            telemetry.sendAcceptCouponRequestErrorMetric(error)
            when (error) {
                is AcceptCouponError.General -> {
                    // A general error is surfaced as a one-off event and the form returns to
                    // editing. A specific error instead stays in the state below, with no event
                    // sent.
                    sendEvent(CouponFeatureEvent.OnGeneralError(error.value))
                    reduce { stateReducer.reduceCouponEditing(this) }
                }
                is AcceptCouponError.Specific -> {
                    reduce { val currentState = this
                        stateReducer.reduceCouponError(currentState, error.errorMessage)
                    }
                }
            }
        }
    }
}
