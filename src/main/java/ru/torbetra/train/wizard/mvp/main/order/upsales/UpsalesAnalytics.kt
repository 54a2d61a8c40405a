/*
 * Reports user actions on the train upsales screen to analytics: insurance and money-back options,
 * payment method choice and the continue click. Each track method builds one event and sends it
 * through UserWay. Screen show and continue also send an Event.InsuranceScreen event through
 * AnalyticsTrain, and screen show adds a FunnelTracker step. Insurance and money-back flags and
 * order totals are read from the injected BookingResult when each method runs. The search request
 * is fetched only when a continue event is built.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import javax.inject.Inject

import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainContinueClick
import ru.torbetra.analytics.api.event.TrainUpsaleClick
import ru.torbetra.analytics.api.event.TrainUpsaleDetailsClick
import ru.torbetra.analytics.api.event.TrainUpsaleInfoTermsClick
import ru.torbetra.analytics.api.event.TrainUpsalePaymentMethodSelected
import ru.torbetra.analytics.api.event.TrainUpsalePaymentMethodsShown
import ru.torbetra.analytics.api.event.TrainUpsaleSbpPromoInfoClicked
import ru.torbetra.analytics.api.event.TrainUpsaleValidationError
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.wizard.model.analytics.AnalyticsTrain
import ru.torbetra.train.wizard.model.analytics.Event
import ru.torbetra.train.wizard.model.mtp.MtpConfigHolder
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPassengerCount
import ru.torbetra.train.wizard.mvp.main.order.confirmation.getPurchaseAmount

class UpsalesAnalytics @Inject constructor(
    private val getUserWaySearchRequest: () -> UserWaySearchRequest?,
    private val bookingResult: BookingResult,
    private val userUuidCache: UserUuidCache,
    private val mtpConfigHolder: MtpConfigHolder?
) {
    /**
     * This method shares its name with the constructor's function property; the explicit invoke()
     * calls that property, and a null result falls back to a default-constructed
     * UserWaySearchRequest so the continue event always gets search params.
     */
    private fun getUserWaySearchRequest(): UserWaySearchRequest =
        getUserWaySearchRequest.invoke() ?: UserWaySearchRequest()

    /**
     * Reports the same show moment to two trackers: AnalyticsTrain gets the included insurance and
     * money-back flags, FunnelTracker gets only a fixed step name.
     */
    fun trackScreenShow() {
        val event = Event.InsuranceScreen.Show.create(
            bookingResult.isInsuranceInclude(), bookingResult.isMoneyBackInclude()
        )
        AnalyticsTrain.sendEvent(event)
        FunnelTracker.sendEvent("TrainInsurances.Show")
    }

    fun trackShowLink(upsaleType: String) {
        UserWay.send(
            TrainUpsaleInfoTermsClick(
                upsaleType = upsaleType
            )
        )
    }

    fun trackUpsaleDetailsClick(upsaleType: String) {
        UserWay.send(
            TrainUpsaleDetailsClick(
                upsaleType = upsaleType
            )
        )
    }

    /**
     * For example, upsaleType "insurance" at position 0 sends upsaleSelectedType "insurance",
     * while position 1 sends "no_service".
     */
    fun trackUpsaleClick(upsaleType: String, upsalePosition: Int) {
        UserWay.send(
            TrainUpsaleClick(
                upsaleType = upsaleType,
                // only the first position means the service was chosen
                upsaleSelectedType = if (upsalePosition == 0) upsaleType else "no_service"
            )
        )
    }

    fun trackUpsaleValidationError() {
        UserWay.send(
            TrainUpsaleValidationError()
        )
    }

    /**
     * Sends the Next counterpart of the show event, then a UserWay event with price, passenger
     * count and purchase type from the booking; extraAnalyticsParams is null whenever the holder
     * or its config is absent.
     */
    fun trackContinueClick(paymentType: String) {
        val event = Event.InsuranceScreen.Next.create(
            bookingResult.isInsuranceInclude(), bookingResult.isMoneyBackInclude()
        )
        AnalyticsTrain.sendEvent(event)

        UserWay.send(
            TrainContinueClick(
                searchRequest = getUserWaySearchRequest(),
                paymentType = paymentType,
                page = "train_services",
                purchaseType = bookingResult.getPurchaseType().toString(),
                purchaseAmount = bookingResult.getPurchaseAmount(),
                passengerCount = bookingResult.getPassengerCount(),
                mtpOfferAnalyticsParams = mtpConfigHolder?.mtpConfig?.extraAnalyticsParams
            )
        )
    }

    fun trackShownPaymentMethods(paymentMethod: String) {
        UserWay.send(
            TrainUpsalePaymentMethodsShown(
                card = paymentMethod
            )
        )
    }

    /**
     * Unlike trackContinueClick, the order price here comes from the caller rather than from
     * bookingResult.
     */
    fun trackPaymenMethodSelected(paymentMethod: String, purchaseAmount: Double) {
        UserWay.send(
            TrainUpsalePaymentMethodSelected(
                card = paymentMethod,
                orderPrice = purchaseAmount
            )
        )
    }

    fun trackSbpPromotionInfoClicked(paymentMethod: String, purchaseAmount: Double) {
        UserWay.send(
            TrainUpsaleSbpPromoInfoClicked(
                card = paymentMethod,
                orderPrice = purchaseAmount
            )
        )
    }

}
