/*
 * Binds the payment fail screen's analytics interface to its implementation.
 */
package ru.torbetra.checkout.di.payment_fail

import dagger.Binds
import dagger.Module

import ru.torbetra.checkout.analytics.payment_fail.PaymentFailAnalytics
import ru.torbetra.checkout.analytics.payment_fail.PaymentFailAnalyticsImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface PaymentFailScreenModule {

    @[Binds ScreenScope]
    fun bindAnalytics(impl: PaymentFailAnalyticsImpl): PaymentFailAnalytics
}
