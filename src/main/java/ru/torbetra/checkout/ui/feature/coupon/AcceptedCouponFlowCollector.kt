/*
 * Lets a collector of AcceptedCoupon receive feature states by forwarding only each state's
 * acceptedCoupon.
 */
package ru.torbetra.checkout.ui.feature.coupon

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

internal class AcceptedCouponFlowCollector<T>(
  private val collector: FlowCollector<AcceptedCoupon>
) : FlowCollector<T> {

  override suspend fun emit(
    value: T
  ) {
    // The cast is unchecked, so every emitted T must be a CouponFeatureState at runtime or this
    // throws ClassCastException.
    val acceptedCoupon = (value as CouponFeatureState).acceptedCoupon

    if (acceptedCoupon != null) collector.emit(value = acceptedCoupon)
  }
}
