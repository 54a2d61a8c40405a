/*
 * Connects the coupon feature's state stream to its repository. States pass a key filter, are
 * mapped to accepted coupons and go to a collector built on couponFeature.repo.
 */
package ru.torbetra.checkout.ui.feature.coupon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.utils.mvi.MviFeature

/**
 * Класс синхронизирует acceptedCoupon с хранилищем данных, когда он изменился.
 */
internal class AcceptedCouponSync(
  private val feature: MviFeature<CouponFeatureState, CouponFeatureEvent>,
  private val couponFeature: CouponFeature
) {

  /**
   * Consecutive states with equal CouponStateKeySelector keys are dropped before mapping. This
   * suspends until stateFlow completes, and scope is not used.
   */
  suspend operator fun invoke(scope: CoroutineScope) = feature.stateFlow
    .distinctUntilChangedBy(CouponFeatureAcceptedCouponGetter)
    .run { AcceptedCouponFlow(source = this) }
    .collect(
      collector = CouponAcceptedCouponSaver(
        repo = couponFeature.repo
      )
    )
}
