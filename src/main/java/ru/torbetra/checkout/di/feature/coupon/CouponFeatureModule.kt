/*
 * Binds the CouponFeatureAnalytics implementation for the checkout screens that include this feature.
 */
package ru.torbetra.checkout.di.feature.coupon

import dagger.Binds
import dagger.Module
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.coupon.CouponFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface CouponFeatureModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: CouponFeatureAnalyticsImpl): CouponFeatureAnalytics
}
