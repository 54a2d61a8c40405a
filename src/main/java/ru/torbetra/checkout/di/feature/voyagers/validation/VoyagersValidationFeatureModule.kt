/*
 * Binds the VoyagersValidationAnalytics implementation for the checkout screens that include this feature.
 */
package ru.torbetra.checkout.di.feature.voyagers.validation

import dagger.Binds
import dagger.Module
import ru.torbetra.checkout.analytics.feature.voyagers.validation.VoyagersValidationAnalytics
import ru.torbetra.checkout.analytics.feature.voyagers.validation.VoyagersValidationAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface VoyagersValidationFeatureModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: VoyagersValidationAnalyticsImpl): VoyagersValidationAnalytics
}
