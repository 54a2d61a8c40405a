/*
 * A distinct type for the user-way source, so injection can tell it from the AppMetrica source.
 */
package ru.torbetra.checkout.analytics.feature.offer_details.user_way

import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalytics

internal interface OfferDetailsFeatureAnalyticsUserWaySource : OfferDetailsFeatureAnalytics
