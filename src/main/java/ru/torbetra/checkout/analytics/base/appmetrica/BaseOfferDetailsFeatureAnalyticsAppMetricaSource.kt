/*
 * Supplies a do-nothing offer details analytics source: every callback returns Unit and sends
 * nothing, so clicks, expansions and badge displays on the offer details screen produce no
 * AppMetrica events through this binding. It is screen-scoped and built through an empty injected
 * constructor.
 */
package ru.torbetra.checkout.analytics.base.appmetrica

import javax.inject.Inject

import ru.torbetra.checkout.analytics.feature.offer_details.appmetrica.OfferDetailsFeatureAnalyticsAppMetricaSource
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BaseOfferDetailsFeatureAnalyticsAppMetricaSource @Inject constructor() :
    OfferDetailsFeatureAnalyticsAppMetricaSource {
    override fun onAccommodationAddressClicked() = Unit
    override fun onAccommodationAddressLongClicked() = Unit
    override fun onRateInfoParameterClicked(type: RateInfoParameter.Type) = Unit
    override fun onExpandCollapseClicked(isExpanded: Boolean) = Unit
    override fun onOfferBadgeClicked(badgeType: Badge.Type) = Unit
    /**
     * The list type guarantees at least one badge, yet the call is still ignored.
     */
    override fun onOfferRouteBadgesShowed(badgeTypes: NonEmptyList<Badge.Type>) = Unit
    override fun onOfferRouteConditionClicked(name: String) = Unit
}
