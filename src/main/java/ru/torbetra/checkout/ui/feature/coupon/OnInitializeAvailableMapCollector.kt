/*
 * Collector adapter that emits true downstream only when a value is CouponFeatureState.Available.
 * Any other value, including a non-state T, gives false.
 */
package ru.torbetra.checkout.ui.feature.coupon

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

internal class OnInitializeAvailableMapCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit(value is CouponFeatureState.Available)
}
