/*
 * Binds the agreements analytics interface to its implementation in any Dagger component that
 * includes this module.
 */
package ru.torbetra.checkout.di.feature.agreements

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalytics
import ru.torbetra.checkout.analytics.feature.agreements.AgreementsAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface AgreementsFeatureModule {

    /**
     * Scoped with ScreenScope, so a component with that scope reuses one instance.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: AgreementsAnalyticsImpl): AgreementsAnalytics
}
