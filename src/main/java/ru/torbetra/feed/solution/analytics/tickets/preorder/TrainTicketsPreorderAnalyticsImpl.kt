/*
 * Implements the preorder screen analytics by passing each call on to
 * TrainTicketsPreorderUserWayAnalytics. Train details come from the screen config, which is
 * injected into the same screen scope. Only the close click is sent through sendOnBackground. The
 * shown, alert and reload events run on the caller's thread. The shown and close events send the
 * same five config values, so both describe the same train and date.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder

import javax.inject.Inject
import ru.torbetra.feed.solution.analytics.tickets.preorder.userway.TrainTicketsPreorderUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.TrainTicketsPreorderScreenConfig
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainTicketsPreorderAnalyticsImpl @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val config: TrainTicketsPreorderScreenConfig,
    private val userWayAnalytics: TrainTicketsPreorderUserWayAnalytics,
) : TrainTicketsPreorderAnalytics, BackgroundAnalyticsSender {

    override fun sendScreenCloseClickEvent() {
        // The close click is the only event routed through sendOnBackground, while the other three
        // events run synchronously inside the caller.
        sendOnBackground {
            userWayAnalytics.sendScreenCloseClickEvent(
                offerVariant = config.offerVariant,
                trainNumber = config.trainNumber,
                trainDepartureStationCode = config.trainDepartureStationCode,
                trainArrivalStationCode = config.trainArrivalStationCode,
                departureDate = config.departureDate,
            )
        }
    }

    override fun sendScreenShownEvent() {
        // The same config fields are sent as for the close click, so the shown and close events
        // can be matched by train number, stations and date.
        userWayAnalytics.sendScreenShownEvent(
            offerVariant = config.offerVariant,
            trainNumber = config.trainNumber,
            trainDepartureStationCode = config.trainDepartureStationCode,
            trainArrivalStationCode = config.trainArrivalStationCode,
            departureDate = config.departureDate,
        )
    }

    override fun sendAlertShownEvent() {
        // The alert and reload events take no config data and send only the default Train product.
        userWayAnalytics.sendAlertShownEvent()
    }

    override fun sendPreorderReloadClickEvent() {
        userWayAnalytics.sendPreorderReloadClickEvent()
    }
}
