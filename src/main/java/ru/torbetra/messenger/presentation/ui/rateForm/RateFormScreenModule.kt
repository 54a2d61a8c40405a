/*
 * Binds the rate-form analytics interface to its implementation, keeping one instance per screen
 * component through @ScreenScope.
 */
package ru.torbetra.messenger.presentation.ui.rateForm

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalytics
import ru.torbetra.messenger.analytics.rateForm.userway.RateFormAnalyticsImpl

@Module
interface RateFormScreenModule {

    @Binds
    @ScreenScope
    fun bindRateFormAnalytics(impl: RateFormAnalyticsImpl): RateFormAnalytics
}
