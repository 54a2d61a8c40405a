/*
 * Binds the tutu points analytics interface to its implementation in any Dagger component that
 * includes this module.
 */
package ru.torbetra.checkout.di.feature.tutu_points

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.tutu_points.TutuPointsFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.tutu_points.TutuPointsFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface TutuPointsFeatureModule {

    /**
     * Injecting the interface yields the Impl, and ScreenScope keeps one instance per scoped
     * component.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: TutuPointsFeatureAnalyticsImpl): TutuPointsFeatureAnalytics
}
