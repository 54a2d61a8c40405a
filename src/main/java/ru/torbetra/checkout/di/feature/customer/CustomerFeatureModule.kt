/*
 * Binds the CustomerFeatureAnalytics implementation for the checkout screens that include this feature.
 */
package ru.torbetra.checkout.di.feature.customer

import dagger.Binds
import dagger.Module
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.customer.CustomerFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface CustomerFeatureModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: CustomerFeatureAnalyticsImpl): CustomerFeatureAnalytics
}
