/*
 * Fans details-screen analytics out to two trackers, a UserWay one and an AppMetrica one, so the
 * screen makes a single call per user action. Some events go to both trackers and some to only
 * one. The user-way side usually also needs the user-way search id or request, while the
 * AppMetrica side takes the raw search parameters or nothing. Each method only forwards and keeps
 * no state of its own.
 */
package ru.torbetra.avia.wizard.screens.details.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.wizard.screens.details.analytics.appmetrica.AviaDetailsAppMetricaAnalytics
import ru.torbetra.avia.wizard.screens.details.analytics.userway.AviaDetailsUserWayAnalytics
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.ErrorId

/**
 * Scoped to ScreenScope, so components in that scope share one instance and its two trackers.
 */
@ScreenScope
class AviaDetailsAnalytics @Inject constructor(
    private val userWayAnalytics: AviaDetailsUserWayAnalytics,
    private val appMetricaAnalytics: AviaDetailsAppMetricaAnalytics
) {

    /**
     * Both trackers hear of the display. The user-way event gets the full tariff details and a
     * passenger count computed from searchParams, while AppMetrica only gets searchParams and the
     * upsale flag.
     */
    fun sendScreenDisplayedEvent(
        searchParams: SearchParameters,
        withBookingUpsale: Boolean,
        flightsNumbers: String,
        carrierIdsList: List<String>,
        aviaFareFamilyName: String,
        tariffsCardCount: Int,
        aviaBaggage: Boolean,
        aviaRefundability: Boolean,
        userWaySearchRequest: UserWaySearchRequest
    ) {
        userWayAnalytics
            .sendScreenShown(
                searchRequest = userWaySearchRequest,
                withBookingUpsale = withBookingUpsale,
                flightsNumbers = flightsNumbers,
                carrierIdsList = carrierIdsList,
                passengerCount = searchParams.getPassengersCount(),
                aviaFareFamilyName = aviaFareFamilyName,
                tariffsCardCount = tariffsCardCount,
                aviaBaggage = aviaBaggage,
                aviaRefundability = aviaRefundability
            )
        appMetricaAnalytics.sendScreenDisplayedEvent(searchParams, withBookingUpsale)
    }

    /**
     * Sent to both trackers, AppMetrica first; the user-way event also carries the user-way search
     * id.
     */
    fun sendPageCloseClickEvent(userWaySearchId: String, withBookingUpsale: Boolean) {
        appMetricaAnalytics.sendPageCloseClickEvent(withBookingUpsale)
        userWayAnalytics.sendPageCloseClickEvent(withBookingUpsale, userWaySearchId)
    }

    /**
     * Sent to both trackers; only the user-way side receives the search id and the current
     * parameters.
     */
    fun sendClickOnChangePassengersEvent(userWaySearchId: String, searchParams: SearchParameters) {
        appMetricaAnalytics.sendClickOnChangePassengersEvent()
        userWayAnalytics.sendClickOnChangePassengers(userWaySearchId, searchParams)
    }

    /**
     * Price recalculation and its failure are recorded only in AppMetrica.
     */
    fun sendPriceRecalculatedEvent(searchParams: SearchParameters) {
        appMetricaAnalytics.sendPriceRecalculatedEvent(searchParams)
    }

    fun sendPriceUpdatingErrorEvent(throwable: Throwable) {
        appMetricaAnalytics.sendPriceUpdatingErrorEvent(throwable)
    }

    fun sendClickOnShowCarriersEvent() {
        appMetricaAnalytics.sendClickOnShowCarriersEvent()
    }

    /**
     * Confirm clicks are tracked only by the user-way tracker.
     */
    fun sendClickOnConfirmEvent(userWaySearchId: String, withBookingUpsale: Boolean) {
        userWayAnalytics.sendConfirmClickEvent(userWaySearchId, withBookingUpsale)
    }

    fun sendClickOnConfirmChangePassengersEvent(userWaySearchId: String, searchParams: SearchParameters) {
        userWayAnalytics.sendClickOnConfirmChangePassengers(userWaySearchId, searchParams)
    }

    /**
     * Only AppMetrica tracks the other-offers click and the no-seats order error.
     */
    fun sendClickShowOtherOffersEvent() {
        appMetricaAnalytics.sendClickShowOtherOffersEvent()
    }

    fun sendOrderCreationNoSeatsErrorEvent() {
        appMetricaAnalytics.sendOrderCreationNoSeatsErrorEvent()
    }

    fun onAdditionalConditionsClicked(aviaFareFamilyName: String) {
        userWayAnalytics.onAdditionalConditionsClicked(aviaFareFamilyName)
    }

    /**
     * Tariff clicks go only to user-way analytics, with the arguments in the order received.
     */
    fun sendClickOnTariffEvent(carrierIdsList: List<String>, aviaFareFamilyName: String, aviaBaggage: Boolean, aviaRefundability: Boolean) {
        userWayAnalytics.sendClickOnTariffEvent(
            carrierIdsList,
            aviaFareFamilyName,
            aviaBaggage,
            aviaRefundability
        )
    }

    /**
     * Expression body, so it returns whatever the user-way tracker's sendErrorShown returns.
     */
    fun sendErrorShown(userWaySearchRequest: UserWaySearchRequest, errorId: ErrorId) =
        userWayAnalytics.sendErrorShown(userWaySearchRequest, errorId)
}
