/*
 * A distinct type for the AppMetrica source, so injection can tell it from the user-way source.
 */
package ru.torbetra.checkout.analytics.feature.offer_details.appmetrica

import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalytics

internal interface OfferDetailsFeatureAnalyticsAppMetricaSource : OfferDetailsFeatureAnalytics
