/*
 * Exposes a CouponFeatureState flow as a Flow of AcceptedCoupon.
 */
package ru.torbetra.checkout.ui.feature.coupon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

internal class AcceptedCouponFlow(
  private val source: Flow<CouponFeatureState>
) : Flow<AcceptedCoupon> {

  /**
   * Each collect starts one collection of source, with the downstream collector wrapped so that
   * every state emits its acceptedCoupon.
   */
  override suspend fun collect(
    collector: FlowCollector<AcceptedCoupon>
  ) = source.collect(
    collector = AcceptedCouponFlowCollector(collector)
  )
}
