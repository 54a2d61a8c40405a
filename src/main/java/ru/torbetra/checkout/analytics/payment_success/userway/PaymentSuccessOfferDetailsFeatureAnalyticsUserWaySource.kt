/*
 * Reports offer details interactions on the payment success screen as UserWay events through the
 * shared UserWayAnalyticsTracker. Most events carry a page parameter derived from the injected
 * screen. Each callback builds its event from the argument it receives and sends it immediately.
 */
package ru.torbetra.checkout.analytics.payment_success.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutHotelAddressClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutHotelAddressCopyClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutLabelInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutPaymentInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutTariffInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutTicketExtraInfoClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.event.offer_details.CheckoutTicketInfoShownUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.FeatureUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.FeaturesUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.feature.offer_details.user_way.OfferDetailsFeatureAnalyticsUserWaySource
import ru.torbetra.checkout.analytics.payment_success.userway.events.CheckoutOrderInfoCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_success.userway.events.CheckoutOrderInfoDiscloseClickUserWayEvent
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
internal class PaymentSuccessOfferDetailsFeatureAnalyticsUserWaySource @Inject constructor(
    screen: VisibleSource.Screen,
    private val tracker: UserWayAnalyticsTracker,
) : OfferDetailsFeatureAnalyticsUserWaySource {
    /**
     * Built from the screen on first use and then reused by every event that needs a page, so it
     * is computed at most once per instance.
     */
    private val pageParam by lazy { PageUserWayParam.create(screen) }

    /**
     * Expanding sends the disclose event and collapsing sends the close event; neither carries the
     * page parameter.
     */
    override fun onExpandCollapseClicked(isExpanded: Boolean) {
        tracker.send(
            when (isExpanded) {
                true -> CheckoutOrderInfoDiscloseClickUserWayEvent
                false -> CheckoutOrderInfoCloseClickUserWayEvent
            }
        )
    }

    /**
     * The clicked condition's name goes into the event unchanged as its feature value.
     */
    override fun onOfferRouteConditionClicked(name: String) {
        tracker.send(
            CheckoutTicketExtraInfoClickUserWayEvent(
                page = pageParam,
                feature = FeatureUserWayParam(name.getAnalyticsParam()),
            )
        )
    }

    /**
     * Every shown badge type is reduced to its value, and all values are sent as one list in a
     * single event. NonEmptyList guarantees the list is never empty.
     */
    override fun onOfferRouteBadgesShowed(badgeTypes: NonEmptyList<Badge.Type>) {
        tracker.send(
            CheckoutTicketInfoShownUserWayEvent(
                page = pageParam,
                features = FeaturesUserWayParam(badgeTypes.map { it.value }.getAnalyticsParam()),
            )
        )
    }

    /**
     * The clicked badge is sent by its value as the block parameter.
     */
    override fun onOfferBadgeClicked(badgeType: Badge.Type) {
        tracker.send(
            CheckoutLabelInfoClickUserWayEvent(
                page = pageParam,
                block = BlockUserWayParam(badgeType.value.getAnalyticsParam()),
            )
        )
    }

    /**
     * MEAL returns before an event is built, so meal clicks are never reported. Policies map to
     * the tariff event and payment maps to the payment event.
     */
    override fun onRateInfoParameterClicked(type: RateInfoParameter.Type) {
        val event = when (type) {
            RateInfoParameter.Type.MEAL -> return
            RateInfoParameter.Type.POLICIES -> CheckoutTariffInfoClickUserWayEvent(pageParam)
            RateInfoParameter.Type.PAYMENT -> CheckoutPaymentInfoClickUserWayEvent(pageParam)
        }
        tracker.send(event)
    }

    override fun onAccommodationAddressClicked() {
        tracker.send(CheckoutHotelAddressClickUserWayEvent(pageParam))
    }

    /**
     * A long click on the address sends the copy event, while a plain click sends the address
     * event.
     */
    override fun onAccommodationAddressLongClicked() {
        tracker.send(CheckoutHotelAddressCopyClickUserWayEvent(pageParam))
    }
}
