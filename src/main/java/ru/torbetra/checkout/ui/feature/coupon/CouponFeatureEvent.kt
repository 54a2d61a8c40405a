/*
 * Defines the closed set of one-off coupon events: accepting a coupon, a general error, and a
 * modal notification paired with its result action.
 */
package ru.torbetra.checkout.ui.feature.coupon

import ru.torbetra.checkout.core.domain.models.customer.coupon.Coupon
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.ui.base.model.NotificationResult

internal sealed interface CouponFeatureEvent {

  /**
   * A value class wraps its single field without allocating a wrapper wherever the static type is
   * known.
   */
  @JvmInline
  value class OnAcceptCoupon(val coupon: Coupon) : CouponFeatureEvent

  @JvmInline
  value class OnGeneralError(val generalError: GeneralError) : CouponFeatureEvent

  data class OnShowNotification(
    val notification: Notification.Modal,
    val resultAction: NotificationResult.Action
  ) : CouponFeatureEvent
}
