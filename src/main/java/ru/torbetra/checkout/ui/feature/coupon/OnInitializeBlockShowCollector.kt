/*
 * FlowCollector that forwards every emitted Boolean, unchanged, to sendCouponBlockShowEvent, so
 * each emission produces one analytics call.
 */
package ru.torbetra.checkout.ui.feature.coupon

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalytics

internal class OnInitializeBlockShowCollector(
    private val analytics: CouponFeatureAnalytics
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = analytics.sendCouponBlockShowEvent(value)
}
