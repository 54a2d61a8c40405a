/*
 * Reports flight details screen steps to the UserWay funnel, with each method building one typed
 * event object and passing it to UserWay.send. Callers supply the search id or the full
 * UserWaySearchRequest. Passenger events reduce SearchParameters to adult, child and infant counts
 * through the private toParam extension. Tariff card events carry the fare family name with the
 * baggage and refundability flags. The methods keep no state and can be called in any order.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.AviaContinueClick
import ru.torbetra.analytics.api.event.AviaDetails
import ru.torbetra.analytics.api.event.AviaPageCloseClick
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.AviaDetailsClickOnChangePassengersUserWayEvent
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.AviaDetailsErrorShownUserWayEvent
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.AviaDetailsPassengersConfirmedUserWayEvent
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.ErrorId
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.param.AviaDetailPassengersParamUserWayParam
import ru.torbetra.avia.wizard.screens.details.analytics.userway.tariff_cards.AviaDetailsTariffClicked
import ru.torbetra.avia.wizard.screens.details.analytics.userway.tariff_cards.AviaDetailsTariffsAdditionalInfoClicked

@ScreenScope
class AviaDetailsUserWayAnalytics @Inject constructor() {
    /**
     * Forwards every argument to AviaDetails by position, so the parameter order here must match
     * that constructor. Swapping the adjacent Booleans aviaBaggage and aviaRefundability would
     * still compile but would send each under the other's name.
     */
    fun sendScreenShown(
        searchRequest: UserWaySearchRequest,
        withBookingUpsale: Boolean,
        flightsNumbers: String,
        carrierIdsList: List<String>,
        passengerCount: Int,
        aviaFareFamilyName: String,
        tariffsCardCount: Int,
        aviaBaggage: Boolean,
        aviaRefundability: Boolean,
    ) {
        UserWay.send(
            AviaDetails(
                searchRequest,
                withBookingUpsale,
                flightsNumbers,
                carrierIdsList,
                passengerCount,
                aviaFareFamilyName,
                tariffsCardCount,
                aviaBaggage,
                aviaRefundability,
            ),
        )
    }

    /**
     * The fixed page label avia_details ties the continue tap to this screen, and the close tap
     * below uses the same label.
     */
    fun sendConfirmClickEvent(userWaySearchId: String, withBookingUpsale: Boolean) {
        UserWay.send(AviaContinueClick(withBookingUpsale, userWaySearchId, "avia_details"))
    }

    fun sendPageCloseClickEvent(withBookingUpsale: Boolean, userWaySearchId: String) {
        UserWay.send(AviaPageCloseClick(withBookingUpsale, userWaySearchId, "avia_details"))
    }

    /**
     * Both passenger events share toParam, so the opening tap and the confirmation report counts
     * in the same shape and differ only in their action label.
     */
    fun sendClickOnChangePassengers(userWaySearchId: String, searchParameters: SearchParameters) {
        UserWay.send(AviaDetailsClickOnChangePassengersUserWayEvent(userWaySearchId, searchParameters.toParam()))
    }

    fun sendClickOnConfirmChangePassengers(userWaySearchId: String, searchParameters: SearchParameters) {
        UserWay.send(
            AviaDetailsPassengersConfirmedUserWayEvent(
                userWaySearchId = userWaySearchId,
                passengers = searchParameters.toParam(),
            ),
        )
    }

    /**
     * Only the search id, departure date, offer id and segment order are taken from the request.
     * The event itself fixes product and page, and it leaves out a null offer id or segment order.
     */
    fun sendErrorShown(userWaySearchRequest: UserWaySearchRequest, errorId: ErrorId) {
        UserWay.send(
            AviaDetailsErrorShownUserWayEvent(
                userWaySearchId = userWaySearchRequest.search_id,
                departureDate = userWaySearchRequest.departureDate,
                mtpOfferId = userWaySearchRequest.mtpOfferId,
                segmentOrder = userWaySearchRequest.segmentOrder,
                errorId = errorId,
            ),
        )
    }

    private fun SearchParameters.toParam(): AviaDetailPassengersParamUserWayParam {
        return AviaDetailPassengersParamUserWayParam(
            adultCount = adultsCount,
            childCount = childrenCount,
            infantCount = infantsCount,
        )
    }

    fun onAdditionalConditionsClicked(aviaFareFamilyName: String) {
        UserWay.send(
            AviaDetailsTariffsAdditionalInfoClicked(
                aviaFareFamilyName = aviaFareFamilyName,
            ),
        )
    }

    /**
     * Unlike sendScreenShown, this tap takes no search request, only the chosen tariff's carriers,
     * fare family and the two flags.
     */
    fun sendClickOnTariffEvent(
        carrierIdsList: List<String>,
        aviaFareFamilyName: String,
        aviaBaggage: Boolean,
        aviaRefundability: Boolean,
    ) {
        UserWay.send(
            AviaDetailsTariffClicked(
                carrierIdsList = carrierIdsList,
                aviaFareFamilyName = aviaFareFamilyName,
                aviaBaggage = aviaBaggage,
                aviaRefundability = aviaRefundability,
            ),
        )
    }
}
