/*
 * Persists each accepted coupon emitted into it through the coupon repo, so a flow of accepted
 * coupons can be collected straight into storage.
 */
package ru.torbetra.checkout.ui.feature.coupon

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.repo.CouponRepo

internal class CouponAcceptedCouponSaver(
    private val repo: CouponRepo,
) : FlowCollector<AcceptedCoupon> {

    override suspend fun emit(value: AcceptedCoupon) {
        repo.saveAcceptedCoupon(value)
    }
}
