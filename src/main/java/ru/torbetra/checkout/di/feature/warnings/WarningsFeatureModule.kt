/*
 * Binds the warnings analytics interface to its implementation in any Dagger component that
 * includes this module.
 */
package ru.torbetra.checkout.di.feature.warnings

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.warnings.WarningsFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface WarningsFeatureModule {

    /**
     * Scoped with ScreenScope, so a component with that scope reuses one instance.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: WarningsFeatureAnalyticsImpl): WarningsFeatureAnalytics
}
