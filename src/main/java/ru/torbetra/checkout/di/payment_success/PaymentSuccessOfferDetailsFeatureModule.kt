/*
 * Supplies the screen-scoped analytics bindings that the offer-details feature needs while it is
 * shown on the payment success screen. The generic offer-details analytics interface gets its
 * standard implementation. Its two event-source interfaces, UserWay and AppMetrica, are bound to
 * payment-success variants. Any consumer of those interfaces in this component therefore receives
 * the payment-success versions.
 */
package ru.torbetra.checkout.di.payment_success

import dagger.Binds
import dagger.Module
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalyticsImpl
import ru.torbetra.checkout.analytics.feature.offer_details.appmetrica.OfferDetailsFeatureAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.feature.offer_details.user_way.OfferDetailsFeatureAnalyticsUserWaySource
import ru.torbetra.checkout.analytics.payment_success.appmetrica.PaymentSuccessOfferDetailsAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface PaymentSuccessOfferDetailsFeatureModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: OfferDetailsFeatureAnalyticsImpl): OfferDetailsFeatureAnalytics

    @Binds
    @ScreenScope
    fun bindUserWaySource(impl: PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource): OfferDetailsFeatureAnalyticsUserWaySource

    @Binds
    @ScreenScope
    fun bindAppMetricaSource(impl: PaymentSuccessOfferDetailsAnalyticsAppMetricaSource): OfferDetailsFeatureAnalyticsAppMetricaSource
}
