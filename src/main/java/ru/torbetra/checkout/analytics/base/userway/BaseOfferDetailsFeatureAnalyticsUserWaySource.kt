/*
 * Reports user interactions on the offer details screen as typed user-way events through the
 * shared tracker. Every event carries the same page parameter derived from the injected screen,
 * plus at most one interaction-specific parameter such as the expanded flag, a route condition
 * name or badge values. Calls are independent and can come in any order; the page parameter, built
 * once, is the only state they share.
 */
package ru.torbetra.checkout.analytics.base.userway

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutHotelAddressClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutHotelAddressCopyClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutLabelInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutOfferInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutPaymentInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutTariffInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutTicketExtraInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutTicketInfoShownUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckboxAlternativeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.FeatureUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.FeaturesUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.offer_details.user_way.OfferDetailsFeatureAnalyticsUserWaySource
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.analyticsParam

@ScreenScope
class BaseOfferDetailsFeatureAnalyticsUserWaySource @Inject constructor(
    screen: VisibleSource.Screen,
    private val tracker: UserWayAnalyticsTracker,
) : OfferDetailsFeatureAnalyticsUserWaySource {

    /**
     * Lazy, so the page parameter is built from the screen on the first tracked interaction and
     * then reused for every later event.
     */
    private val pageParam: PageUserWayParam by lazy { PageUserWayParam.create(screen) }

    /**
     * The new expanded state goes out as a checkbox alternative parameter, so expanding and
     * collapsing are told apart only by its value.
     */
    override fun onExpandCollapseClicked(isExpanded: Boolean) {
        tracker.send(
            CheckoutOfferInfoClickUserWayEvent(
                pageParam,
                CheckboxAlternativeUserWayParam(isExpanded.analyticsParam)
            )
        )
    }

    override fun onOfferRouteConditionClicked(name: String) {
        tracker.send(
            CheckoutTicketExtraInfoClickUserWayEvent(
                pageParam,
                FeatureUserWayParam(name.analyticsParam)
            )
        )
    }

    /**
     * Each badge type is reduced to its value and the whole list goes into one features parameter;
     * the non-empty list guarantees at least one entry.
     */
    override fun onOfferRouteBadgesShowed(badgeTypes: NonEmptyList<Badge.Type>) {
        tracker.send(
            CheckoutTicketInfoShownUserWayEvent(
                pageParam,
                FeaturesUserWayParam(badgeTypes.map { badge -> badge.value }.analyticsParam)
            )
        )
    }

    /**
     * A single clicked badge is sent in a block parameter rather than as a features list.
     */
    override fun onOfferBadgeClicked(badgeType: Badge.Type) {
        tracker.send(
            CheckoutLabelInfoClickUserWayEvent(
                pageParam,
                BlockUserWayParam(badgeType.value.analyticsParam)
            )
        )
    }

    override fun onRateInfoParameterClicked(type: RateInfoParameter.Type) {
        // An exhaustive when expression: a new RateInfoParameter.Type constant will not compile
        // until it is mapped here or skipped.
        val event = when (type) {
            RateInfoParameter.Type.POLICIES -> CheckoutTariffInfoClickUserWayEvent(pageParam)
            // The return leaves the method before tracker.send, so a meal click produces no event.
            RateInfoParameter.Type.MEAL -> return // not tracked
            RateInfoParameter.Type.PAYMENT -> CheckoutPaymentInfoClickUserWayEvent(pageParam)
        }
        tracker.send(event)
    }

    override fun onAccommodationAddressClicked() {
        tracker.send(CheckoutHotelAddressClickUserWayEvent(pageParam))
    }

    /**
     * A long press on the address is reported as a copy click, separate from the plain click
     * event.
     */
    override fun onAccommodationAddressLongClicked() {
        tracker.send(CheckoutHotelAddressCopyClickUserWayEvent(pageParam))
    }
}
