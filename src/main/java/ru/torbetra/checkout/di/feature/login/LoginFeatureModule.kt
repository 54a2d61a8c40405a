/*
 * Binds the login analytics interface to its implementation in any Dagger component that includes
 * this module.
 */
package ru.torbetra.checkout.di.feature.login

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.login.LoginFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.login.LoginFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface LoginFeatureModule {

    /**
     * Scoped with ScreenScope, so a component with that scope reuses one instance.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: LoginFeatureAnalyticsImpl): LoginFeatureAnalytics
}
