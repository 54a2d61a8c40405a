/*
 * Binds the payment-methods analytics interface to its implementation in any Dagger component that
 * includes this module.
 */
package ru.torbetra.checkout.di.feature.payment_methods

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.feature.payment_methods.PaymentMethodsFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.payment_methods.PaymentMethodsFeatureAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface PaymentMethodsFeatureModule {

    /**
     * Injecting the interface yields the Impl, and ScreenScope keeps one shared instance per
     * scoped component.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: PaymentMethodsFeatureAnalyticsImpl): PaymentMethodsFeatureAnalytics
}
