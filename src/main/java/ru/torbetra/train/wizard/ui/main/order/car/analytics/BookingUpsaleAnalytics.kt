/*
 * Reports three user-way events for a booking banner: the banner being shown, a click opening its
 * details, and a click closing them. Each event carries the current search request.
 */
package ru.torbetra.train.wizard.ui.main.order.car.analytics

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainBookingBannerShow
import ru.torbetra.analytics.api.event.TrainBookingDetailClick
import ru.torbetra.analytics.api.event.TrainBookingDetailCloseClick
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

class BookingUpsaleAnalytics(
    private val getUserWaySearchRequest: () -> UserWaySearchRequest?
) {

    /**
     * Calls the supplier again for every event, so each one gets the request current at send time.
     * When the supplier returns null, a default-constructed UserWaySearchRequest is used, so every
     * event always carries a request.
     */
    private fun getUserWaySearchRequest(): UserWaySearchRequest =
        getUserWaySearchRequest.invoke() ?: UserWaySearchRequest()

    fun trackShow() {
        UserWay.send(
            TrainBookingBannerShow(
                searchRequest = getUserWaySearchRequest(),
                page = "train_category"
            )
        )
    }

    fun trackClick() {
        UserWay.send(
            TrainBookingDetailClick(
                searchRequest = getUserWaySearchRequest()
            )
        )
    }

    /**
     * Unlike trackClick, the close event also names the parent element and sets isTargetBtn to
     * true.
     */
    fun trackCloseClick() {
        UserWay.send(
            TrainBookingDetailCloseClick(
                searchRequest = getUserWaySearchRequest(),
                page = "train_category",
                bookingUpsaleAvailable = true
            )
        )
    }
}
