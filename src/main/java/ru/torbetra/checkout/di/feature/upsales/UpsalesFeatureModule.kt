/*
 * Binds the UpsalesFeatureAnalytics implementation for the checkout screens that include this feature.
 */
package ru.torbetra.checkout.di.feature.upsales

import dagger.Binds
import dagger.Module
import ru.torbetra.checkout.analytics.feature.upsales.UpsalesFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.upsales.UpsalesFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface UpsalesFeatureModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: UpsalesFeatureAnalyticsImpl): UpsalesFeatureAnalytics
}
