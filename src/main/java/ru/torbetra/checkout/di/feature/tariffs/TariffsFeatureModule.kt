/*
 * Binds the tariffs analytics interface to its implementation in any Dagger component that
 * includes this module.
 */
package ru.torbetra.checkout.di.feature.tariffs

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.tariffs.TariffsAnalytics
import ru.torbetra.checkout.analytics.feature.tariffs.TariffsAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface TariffsFeatureModule {

    /**
     * Scoped with ScreenScope, so a component with that scope reuses one instance.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: TariffsAnalyticsImpl): TariffsAnalytics
}
