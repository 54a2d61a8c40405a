/*
 * Maps the LimitsErrorAnalytics interface to LimitsErrorAnalyticsImpl for the limits-error
 * component.
 */
package ru.torbetra.wallet.solution.di.limits_error

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.analytics.limits_error.LimitsErrorAnalytics
import ru.torbetra.wallet.solution.analytics.limits_error.LimitsErrorAnalyticsImpl

@Module
internal interface LimitsErrorScreenModule {

    /**
     * ScreenScope keeps one implementation per component, so repeated requests within a screen
     * share it.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: LimitsErrorAnalyticsImpl): LimitsErrorAnalytics
}
