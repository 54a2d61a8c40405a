/*
 * Sends seat-selection analytics through UserWay and attaches to every event the search request
 * returned by the supplier given to the constructor. Each tracking method builds one event and
 * sends it at once. The scheme method is the exception and sends one event per car. The three
 * booking methods tag their events with the same screen name constant.
 */
package ru.torbetra.train.wizard.mvp.main.order.seats

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainBookingDetailCloseClick
import ru.torbetra.analytics.api.event.TrainBookingLabelClick
import ru.torbetra.analytics.api.event.TrainBookingLabelShow
import ru.torbetra.analytics.api.event.TrainSeatsSchemeShown
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.train.core.api.details.service.PackageItemData

class SeatsAnalyticsImpl(
    private val getUserWaySearchRequest: () -> UserWaySearchRequest?,
) : SeatsAnalytics {

    /**
     * The supplier is called again on every access, so each event carries its current value. When
     * it returns null, a default-constructed UserWaySearchRequest is sent instead.
     */
    private val userWaySearchRequest: UserWaySearchRequest
        get() = getUserWaySearchRequest() ?: UserWaySearchRequest()

    override fun trackSeatsSchemeShown(item: PackageItemData, trainNumber: String?) {
        // Sends one event per car, and an empty car list sends nothing. For example, three cars
        // give three events that share the class type, service class and train number and differ
        // only in car number, carrier and scheme fields.
        item.carList.forEach {
            UserWay.send(
                event = TrainSeatsSchemeShown(
                    userWaySearchRequest = userWaySearchRequest,
                    carNumber = it.number,
                    classType = item.type.name.lowercase(),
                    trainNumber = trainNumber,
                    serviceClass = item.serviceClass,
                    carrier = it.provider,
                    schemeVersion = it.schemeVersion,
                    schemeStrategy = it.schemeStrategy
                )
            )
        }
    }

    override fun trackBookingLabelShow() {
        UserWay.send(
            TrainBookingLabelShow(
                searchRequest = userWaySearchRequest,
                page = SCREEN_NAME,
                true,
            )
        )
    }

    override fun trackBookingLabelClick() {
        UserWay.send(
            TrainBookingLabelClick(
                searchRequest = userWaySearchRequest,
                page = SCREEN_NAME,
                true,
            )
        )
    }

    override fun trackBookingDetailCloseClick() {
        UserWay.send(
            TrainBookingDetailCloseClick(
                searchRequest = userWaySearchRequest,
                page = SCREEN_NAME,
                true,
            )
        )
    }

    companion object {
        const val SCREEN_NAME = "train_seats"
    }
}
