/*
 * Binds the confirm-data analytics interface to its implementation in any Dagger component that
 * includes this module.
 */
package ru.torbetra.checkout.di.feature.confirm_data

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.confirm_data.ConfirmDataAnalytics
import ru.torbetra.checkout.analytics.feature.confirm_data.ConfirmDataAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface ConfirmDataFeatureModule {

    /**
     * Scoped with ScreenScope, so a component with that scope reuses one instance.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: ConfirmDataAnalyticsImpl): ConfirmDataAnalytics
}
