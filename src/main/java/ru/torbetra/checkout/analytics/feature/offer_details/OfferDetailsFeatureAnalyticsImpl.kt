/*
 * Fans each offer details analytics call out to the user-way and AppMetrica sources. Every
 * override hands send from AnalyticsSender a block that repeats the same call with the same
 * arguments. The base class was constructed with the screen analytics scope and both sources. This
 * class adds no filtering, mapping or ordering of its own.
 */
package ru.torbetra.checkout.analytics.feature.offer_details

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.feature.offer_details.appmetrica.OfferDetailsFeatureAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.feature.offer_details.user_way.OfferDetailsFeatureAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class OfferDetailsFeatureAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: OfferDetailsFeatureAnalyticsUserWaySource,
    appMetricaSource: OfferDetailsFeatureAnalyticsAppMetricaSource
) : AnalyticsSender<OfferDetailsFeatureAnalytics>(analyticsScope, userWaySource, appMetricaSource),
    OfferDetailsFeatureAnalytics {

    /**
     * The block repeats this override's own call, so it depends on send supplying an
     * OfferDetailsFeatureAnalytics receiver to resolve against. With a plain lambda, the call
     * would reach this override again.
     */
    override fun onExpandCollapseClicked(isExpanded: Boolean) = send {
        onExpandCollapseClicked(isExpanded)
    }

    override fun onOfferRouteConditionClicked(name: String) = send {
        onOfferRouteConditionClicked(name)
    }

    /**
     * The badge list is passed on as received; nothing is copied or filtered here.
     */
    override fun onOfferRouteBadgesShowed(badgeTypes: NonEmptyList<Badge.Type>) = send {
        onOfferRouteBadgesShowed(badgeTypes)
    }

    override fun onOfferBadgeClicked(badgeType: Badge.Type) = send {
        onOfferBadgeClicked(badgeType)
    }

    override fun onRateInfoParameterClicked(type: RateInfoParameter.Type) = send {
        onRateInfoParameterClicked(type)
    }

    override fun onAccommodationAddressClicked() = send {
        onAccommodationAddressClicked()
    }

    /**
     * Long clicks have their own callback, separate from onAccommodationAddressClicked, so each
     * source can report the two gestures apart.
     */
    override fun onAccommodationAddressLongClicked() = send {
        onAccommodationAddressLongClicked()
    }
}
