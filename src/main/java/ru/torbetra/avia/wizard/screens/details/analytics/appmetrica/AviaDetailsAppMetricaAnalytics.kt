/*
 * Reports flight details screen events to the general Analytics service under the AVIA product.
 * Each event is a name string plus a parameter map. Every public method funnels into the private
 * send, which defaults to an empty map. The show and back-tap events add a purchase-type parameter
 * built from the booking upsale flag. The price-update error carries an error code taken from the
 * throwable, and the class keeps no state.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.api.TutuRequestException
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.utils.AnalyticsEvent
import ru.torbetra.avia.core.utils.createDetailsAnalyticsParams
import ru.torbetra.avia.core.utils.createPassengersDetailsAnalyticsParams
import ru.torbetra.avia.core.utils.putPurchaseTypeParam

@ScreenScope
class AviaDetailsAppMetricaAnalytics @Inject constructor() {

    fun sendScreenDisplayedEvent(
        searchParams: SearchParameters,
        withBookingUpsale: Boolean,
    ) {
        send(
            event = "AviaDetails.Show",
            params =
            searchParams.createDetailsAnalyticsParams(
            ).putPurchaseTypeParam(withBookingUpsale),
        )
    }

    fun sendPageCloseClickEvent(withBookingUpsale: Boolean) {
        // Starts from an empty map because the back tap has no search parameters, only the
        // purchase-type flag.
        send("AviaDetails.BackButtonTap", emptyMap<String, Any>().putPurchaseTypeParam(withBookingUpsale))
    }

    fun sendClickOnChangePassengersEvent() {
        send("AviaDetails.SelectPassengersShow")
    }

    fun sendPriceRecalculatedEvent(searchParams: SearchParameters) {
        send(
            "AviaDetails.SelectPassengers",
            searchParams.createPassengersDetailsAnalyticsParams(),
        )
    }

    fun sendPriceUpdatingErrorEvent(throwable: Throwable) = send(
        "AviaDetails.Error",
        mapOf(
            "errorCode" to getErrorCode(throwable),
        ),
    )

    fun sendClickOnShowCarriersEvent() = send("AviaDetails.MoreInfoTap")

    fun sendClickShowOtherOffersEvent() = send(AnalyticsEvent.WIZARD_ALERT_NOSEATS_CHOOSE_TAP.toString())

    fun sendOrderCreationNoSeatsErrorEvent() = send(AnalyticsEvent.WIZARD_ALERT_NOSEATS.toString())

    private fun send(event: String, params: Map<String, Any> = emptyMap()) {
        Analytics.send(AnalyticProduct.AVIA, event, params)
    }

    // Prefers the server error type of the first error, then the throwable's message.
    private fun getErrorCode(error: Throwable): String {
        // Only the cause is inspected, not the throwable itself. A TutuRequestException thrown
        // directly, or a cause with an empty errors list, falls through to the message.
        val meta = (error.cause as? TutuRequestException)?.errors?.getOrNull(0)
        val errorType = meta?.errorType?.valueName
        // Example: a cause with no errors and a null message yields an empty string, so the
        // errorCode parameter is never null.
        return errorType ?: error.localizedMessage ?: ""
    }
}
