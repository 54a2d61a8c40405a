/*
 * Sends the tariff screen booking stripe events to UserWay, each tagged with the screen name
 * train_tariff. The search request comes from a supplier that is called for every event, so each
 * event carries the value current at send time. When the supplier returns null, an empty
 * UserWaySearchRequest is sent instead, so no event is skipped for lack of a search request.
 */
package ru.torbetra.train.wizard.mvp.main.order.refundable

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainBookingDetailCloseClick
import ru.torbetra.analytics.api.event.TrainBookingLabelClick
import ru.torbetra.analytics.api.event.TrainBookingLabelShow
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

class TariffAnalyticsImpl(
    private val getUserWaySearchRequest: () -> UserWaySearchRequest?,
) : TariffAnalytics {
    override fun trackBookingLabelShow(bookingUpsaleAvailable: Boolean) {
        UserWay.send(
            TrainBookingLabelShow(
                searchRequest = getUserWaySearchRequest() ?: UserWaySearchRequest(),
                page = "train_tariff",
                bookingUpsaleAvailable = bookingUpsaleAvailable,
            ),
        )
    }

    override fun trackBookingLabelClick(bookingUpsaleAvailable: Boolean) {
        UserWay.send(
            TrainBookingLabelClick(
                searchRequest = getUserWaySearchRequest() ?: UserWaySearchRequest(),
                page = "train_tariff",
                bookingUpsaleAvailable = bookingUpsaleAvailable,
            ),
        )
    }

    /**
     * The presenter sends this event from the bottom sheet's close callback; the sheet opens only
     * after a label click has been tracked.
     */
    override fun trackBookingDetailCloseClick(bookingUpsaleAvailable: Boolean) {
        UserWay.send(
            TrainBookingDetailCloseClick(
                searchRequest = getUserWaySearchRequest() ?: UserWaySearchRequest(),
                page = "train_tariff",
                bookingUpsaleAvailable = bookingUpsaleAvailable,
            ),
        )
    }
}
