/*
 * Dagger module that binds the offer-details analytics interface and its two source interfaces to
 * concrete classes, each scoped to ScreenScope so one screen component reuses a single instance of
 * each.
 */
package ru.torbetra.checkout.di.base

import dagger.Binds
import dagger.Module
import ru.torbetra.checkout.analytics.base.appmetrica.BaseOfferDetailsFeatureAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.base.userway.BaseOfferDetailsFeatureAnalyticsUserWaySource
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalytics
import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalyticsImpl
import ru.torbetra.checkout.analytics.feature.offer_details.appmetrica.OfferDetailsFeatureAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.feature.offer_details.user_way.OfferDetailsFeatureAnalyticsUserWaySource
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface BaseOfferDetailsFeatureModule {

    @Binds
    @ScreenScope
    fun bindAnalytics(impl: OfferDetailsFeatureAnalyticsImpl): OfferDetailsFeatureAnalytics

    /**
     * Binding the base AppMetrica and UserWay classes here makes every request for the
     * offer-details source interfaces inside this screen scope resolve to them.
     */
    @Binds
    @ScreenScope
    fun bindAppMetricaSource(impl: BaseOfferDetailsFeatureAnalyticsAppMetricaSource): OfferDetailsFeatureAnalyticsAppMetricaSource

    @Binds
    @ScreenScope
    fun bindUserWaySource(impl: BaseOfferDetailsFeatureAnalyticsUserWaySource): OfferDetailsFeatureAnalyticsUserWaySource

}
