/*
 * Binds the payment success screen's own analytics and interactor, and provides the constants the
 * shared offer-details feature reads.
 */
package ru.torbetra.checkout.di.payment_success

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalytics
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalyticsImpl
import ru.torbetra.checkout.domain.payment_success.PaymentSuccessInteractor
import ru.torbetra.checkout.domain.payment_success.PaymentSuccessInteractorImpl
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureConfig
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface PaymentSuccessScreenModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: PaymentSuccessAnalyticsImpl): PaymentSuccessAnalytics

    @Binds
    @ScreenScope
    fun bindInteractor(impl: PaymentSuccessInteractorImpl): PaymentSuccessInteractor

    companion object {
        /**
         * The binding is unqualified, so every VisibleSource.Screen injected in this component
         * resolves to PAYMENT_SUCCESS.
         */
        @Provides
        @ScreenScope
        fun provideScreenTag(): VisibleSource.Screen = VisibleSource.Screen.PAYMENT_SUCCESS

        @Provides
        @ScreenScope
        fun provideOffersDetailsFeatureConfig() = OfferDetailsFeatureConfig(true)
    }
}
