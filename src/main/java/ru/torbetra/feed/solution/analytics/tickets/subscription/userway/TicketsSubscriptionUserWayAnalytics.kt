/*
 * Turns actions on the tickets subscription screen into user-way analytics events. Each method
 * wraps its raw arguments in param objects and builds one event class. It then passes the event to
 * sendUserWayEvent, which comes from UserWayAnalyticsWithSearchId and works through the analytics
 * and searchIdProvider this class overrides. No state is kept between calls, so callers may fire
 * the show, toggle and result events in any order.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.analytics.common.userway.events.params.TravelDatesUserWayAnalyticParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events.TicketsSubscriptionAgreementToggledUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events.TicketsSubscriptionEmailToggledUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events.TicketsSubscriptionNextMonthOffersToggledUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events.TicketsSubscriptionResultUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events.TicketsSubscriptionScreenShowUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.events.TicketsSubscriptionTransportToggledUserWayEvent
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.parameters.TicketsSubscriptionCheckBoxUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
class TicketsSubscriptionUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * Reports the screen being shown. The transport is converted with asUserWayProduct, while a
     * null geoPointsPair or returnDate is handed on unchanged to its param wrapper.
     */
    fun sendScreenDisplayingEvent(
        preCheckedTransport: Product.Transport,
        geoPointsPair: GeoPointsPair?,
        departureDate: LocalDate,
        returnDate: LocalDate?,
    ) = sendUserWayEvent(
        TicketsSubscriptionScreenShowUserWayEvent(
            preCheckedTransport = preCheckedTransport.asUserWayProduct(),
            pair = FeedGeoPointsPairUserWayParam(geoPointsPair),
            travelDates = TravelDatesUserWayAnalyticParam(
                departureDate = departureDate,
                returnDate = returnDate
            )
        )
    )

    /**
     * Each checkbox method wraps the Boolean in TicketsSubscriptionCheckBoxUserWayParam, so the
     * event carries exactly the state the caller passes, e.g. true or false.
     */
    fun sendNextMonthOffersToggledEvent(isChecked: Boolean) = sendUserWayEvent(
        TicketsSubscriptionNextMonthOffersToggledUserWayEvent(
            isChecked = TicketsSubscriptionCheckBoxUserWayParam(isChecked)
        )
    )

    /**
     * Has the same shape as the next-month toggle; only the event class, and so the event name,
     * differs.
     */
    fun sendEmailToggledEvent(isChecked: Boolean) = sendUserWayEvent(
        TicketsSubscriptionEmailToggledUserWayEvent(
            isChecked = TicketsSubscriptionCheckBoxUserWayParam(isChecked)
        )
    )

    /**
     * Agreement counterpart of the two toggles above, again carrying only the checkbox param.
     */
    fun sendAgreementToggledEvent(isChecked: Boolean) = sendUserWayEvent(
        TicketsSubscriptionAgreementToggledUserWayEvent(
            isChecked = TicketsSubscriptionCheckBoxUserWayParam(isChecked)
        )
    )

    /**
     * Sends both the converted transport and its checkbox state in a single event.
     */
    fun sendTransportToggledEvent(transport: Product.Transport, isChecked: Boolean) = sendUserWayEvent(
        TicketsSubscriptionTransportToggledUserWayEvent(
            transport = transport.asUserWayProduct(),
            isChecked = TicketsSubscriptionCheckBoxUserWayParam(isChecked)
        )
    )

    /**
     * Dates go to TravelDatesUserWayAnalyticParam by position, so departure must stay first.
     * Transports are passed as a raw Set because the result event converts each one itself, and an
     * empty set still sends an empty product list.
     */
    fun sendSubscriptionResultEvent(
        checkedTransports: Set<Product.Transport>,
        geoPointsPair: GeoPointsPair?,
        departureDate: LocalDate,
        returnDate: LocalDate?,
        isSuccessful: Boolean,
    ) = sendUserWayEvent(
        TicketsSubscriptionResultUserWayEvent(
            travelDates = TravelDatesUserWayAnalyticParam(departureDate, returnDate),
            pair = FeedGeoPointsPairUserWayParam(geoPointsPair),
            isSuccessful = isSuccessful,
            checkedTransports = checkedTransports,
        )
    )
}
