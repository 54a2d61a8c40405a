/*
 * Flow<Boolean> view of a state flow. Each collect subscribes to source anew through
 * OnInitializeAvailableMapCollector, emitting one availability flag per state in order.
 */
package ru.torbetra.checkout.ui.feature.coupon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState

internal class OnInitializeAvailableMap(
    private val source: Flow<CouponFeatureState>
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) = source.collect(OnInitializeAvailableMapCollector(collector))
}
