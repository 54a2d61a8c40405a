/*
 * Binds PaymentWaitingAnalytics to PaymentWaitingAnalyticsImpl for PaymentWaitingScreenComponent.
 */
package ru.torbetra.wallet.solution.di.payment_waiting

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.analytics.payment_waiting.PaymentWaitingAnalytics
import ru.torbetra.wallet.solution.analytics.payment_waiting.PaymentWaitingAnalyticsImpl

@Module
internal interface PaymentWaitingModule {

    /**
     * Scoped with ScreenScope, so one instance serves each component, and this scope must match
     * the component's.
     */
    @Binds
    @ScreenScope
    fun bindAnalytics(impl: PaymentWaitingAnalyticsImpl): PaymentWaitingAnalytics
}
