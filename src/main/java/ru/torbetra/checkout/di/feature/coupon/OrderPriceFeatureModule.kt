/*
 * Binds the order-price analytics interface to its implementation, even though this module sits in
 * the coupon package.
 */
package ru.torbetra.checkout.di.feature.coupon

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.order_price.OrderPriceAnalytics
import ru.torbetra.checkout.analytics.feature.order_price.OrderPriceAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface OrderPriceFeatureModule {

    /**
     * The implementation must have an injectable constructor, and ScreenScope shares one instance
     * per component.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: OrderPriceAnalyticsImpl): OrderPriceAnalytics
}
