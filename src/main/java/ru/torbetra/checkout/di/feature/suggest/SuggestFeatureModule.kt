/*
 * Binds the SuggestFeatureAnalytics implementation for the checkout screens that include this feature.
 */
package ru.torbetra.checkout.di.feature.suggest

import dagger.Binds
import dagger.Module
import ru.torbetra.checkout.analytics.feature.suggest.SuggestFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.suggest.SuggestFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface SuggestFeatureModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: SuggestFeatureAnalyticsImpl): SuggestFeatureAnalytics
}
