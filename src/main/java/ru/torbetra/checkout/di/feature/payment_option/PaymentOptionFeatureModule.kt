/*
 * Binds the payment-option analytics interface to its implementation in any Dagger component that
 * includes this module.
 */
package ru.torbetra.checkout.di.feature.payment_option

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.payment_option.PaymentOptionFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.payment_option.PaymentOptionFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface PaymentOptionFeatureModule {

    /**
     * Injecting the interface yields the Impl, and ScreenScope keeps one shared instance per
     * scoped component.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: PaymentOptionFeatureAnalyticsImpl): PaymentOptionFeatureAnalytics
}
