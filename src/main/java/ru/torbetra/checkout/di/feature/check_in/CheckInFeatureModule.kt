/*
 * Binds the check-in analytics interface to its implementation in any Dagger component that
 * includes this module.
 */
package ru.torbetra.checkout.di.feature.check_in

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.check_in.CheckInFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface CheckInFeatureModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: CheckInFeatureAnalyticsImpl): CheckInFeatureAnalytics
}
