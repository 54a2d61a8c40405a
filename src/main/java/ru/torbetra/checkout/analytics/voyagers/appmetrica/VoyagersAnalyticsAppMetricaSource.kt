/*
 * Reports voyagers-screen interactions to AppMetrica by turning checkout domain objects into
 * AppMetrica event models and passing each one to the shared tracker. The screen page and the
 * voyager block are held once per instance and reused by the pay-tap and field-alert events.
 * Screen-loaded events map the cart's offer pack once and then build a hotel or transport variant
 * from it. Field-error reporting runs through a single per-field method, which the bulk validation
 * method calls for every item and every field. Interface callbacks with empty bodies send nothing.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.event.footer.PayTapAppMetricaEvent
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaOfferMapper
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaBlock
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPaymentType
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersAlertShowAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersFieldsCloseTapAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.event.VoyagersShowAppMetricaEvent
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaAlertTypeMapper
import ru.torbetra.checkout.analytics.voyagers.appmetrica.mapper.VoyagersAppMetricaErrorCodeMapper
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.voyagers.model.result.TicketingDataError
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.utils.unsafeLazy
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersAnalyticsAppMetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
    private val offerMapper: AppMetricaOfferMapper,
    private val productMapper: AppMetricaProductMapper,
    private val alertTypeMapper: VoyagersAppMetricaAlertTypeMapper,
    private val errorCodeMapper: VoyagersAppMetricaErrorCodeMapper,
    private val paramsProvider: AnalyticParamsProvider,
) : VoyagersAnalytics {

    /**
     * Page identity for the voyagers screen, passed into every pay-tap event so they are
     * attributed to this screen.
     */
    private val page: AppMetricaPage by unsafeLazy {
        AppMetricaPage.create(VisibleSource.Screen.VOYAGERS)
    }

    /**
     * Block built from the product returned by paramsProvider and attached to every voyager alert
     * event.
     */
    private val voyagerBlock: AppMetricaBlock by unsafeLazy {
        AppMetricaBlock.voyager(paramsProvider.product)
    }

    override fun sendScreenErrorEvent(error: TicketingDataError) {
    }

    /**
     * The offer pack is mapped once, and its product and voyagers are shared by both branches;
     * screenShow is always sent as 1.
     */
    override fun sendScreenLoadedEvent(cartItem: CartItem) {
        val offerPack = cartItem.offerPack
        val appMetricaOffer = offerMapper.mapOfferPack(offerPack)
        val products = setOf(appMetricaOffer.product)
        val voyagers = appMetricaOffer.voyagers
        when (val offerDetails = offerPack.offerDetails) {
            is OfferDetails.Hotels -> {
                // Hotels derive the payment type only from the offline payment options, and
                // isRentPayment is always reported as false.
                val paymentType = AppMetricaPaymentType.create(
                    offlinePaymentOption = offerPack.availablePaymentOptions.offline
                )
                val appMetricaEvent = VoyagersShowAppMetricaEvent.Hotel(
                    offersCount = 1,
                    products = products,
                    voyagers = voyagers,
                    paymentType = paymentType,
                    isGooglePayAvailable = false
                )
                analyticsTracker.sendAppMetricaEvent(appMetricaEvent)
            }

            is OfferDetails.Transport -> {
                // Transport offers report route endpoints taken from the mapped offer, not from
                // the raw offer details.
                val fromDestination = appMetricaOffer.fromDestination
                val toDestination = appMetricaOffer.toDestination
                val appMetricaEvent = VoyagersShowAppMetricaEvent.Transport(
                    offersCount = 1,
                    products = products,
                    voyagers = voyagers,
                    fromDestination = fromDestination,
                    toDestination = toDestination
                )
                analyticsTracker.sendAppMetricaEvent(appMetricaEvent)
            }
        }
    }

    override fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int,
        isFinalStep: Boolean
    ) {
        // A pay tap is reported only on the final step; continue taps on earlier steps send
        // nothing.
        if (!isFinalStep) return
        // With a method type, funds and the top-up flag both feed the payment type, e.g. needTopUp
        // = true is sent with that method; with no method type the event falls back to
        // OnlinePayment.
        val paymentType = paymentMethodType?.let { paymentMethodType ->
            AppMetricaPaymentType.create(paymentMethodType = paymentMethodType, isNeedTopUp = isNeedTopUp)
        } ?: AppMetricaPaymentType.OnlinePayment

        // No target screen is attached, so the event carries only the page and the payment type.
        val appMetricaEvent = PayTapAppMetricaEvent(
            page = page.paramValue,
            paymentType = paymentType
        )
        analyticsTracker.sendAppMetricaEvent(appMetricaEvent)
    }

    override fun sendBackClickEvent() {
    }

    override fun sendSavedBonusCardLoaded() {
    }

    override fun sendBonusCardExpandCollapseClickEvent(
        voyagerIndex: Int,
        isExpanded: Boolean,
    ) {
    }

    override fun sendSelectVoyagerFromListClickEvent(voyagerIndex: Int) {
    }

    override fun sendLocalStorageVoyagerUserDataAutofillEvent(
        voyagerIndex: Int,
        initialVoyager: Voyager,
        substitutedVoyager: Voyager,
    ) {
    }

    override fun sendNoMiddleNameCheckboxClickEvent(voyagerIndex: Int) {
    }

    override fun sendVoyagerAddClickEvent(type: AddVoyagerItem.Type) {
    }

    override fun sendVoyagerRemoveClickEvent() {
    }

    override fun sendCancelRemovingClickEvent() {
    }

    override fun sendVoyagerFieldClickEvent(
        voyagerIndex: Int,
        voyager: Voyager,
        field: VoyagerField,
    ) {
    }

    override fun sendVoyagerClearFieldClickEvent(
        field: VoyagerField,
        voyagerIndex: Int,
    ) {
    }

    override fun sendVoyagerFieldErrorShowEvent(
        item: VoyagerDataItem,
        field: VoyagerField,
    ) {
        // Nothing is sent when the item has no error for this field or the error has no type, so
        // callers may pass any field.
        val fieldError = item.fieldErrors[field]
        val errorType = fieldError?.type ?: return

        // The alert type comes from the field and the error code from the error type; both go out
        // under the shared voyager block.
        val appMetricaEvent =
            VoyagersAlertShowAppMetricaEvent(
                block = voyagerBlock,
                type = alertTypeMapper.map(field),
                code = errorCodeMapper.map(errorType)
            )
        analyticsTracker.sendAppMetricaEvent(appMetricaEvent)
    }

    override fun sendVoyagersValidationErrorsShowEvent(
        items: NonEmptyList<VoyagerDataItem>,
    ) {
        // Every field of every item is offered to the single-field method, which drops fields
        // without errors, so one event is sent per field error: two items with two and one field
        // errors give three events.
        for (error in items) {
            for (field in VoyagerField.entries) {
                sendVoyagerFieldErrorShowEvent(error, field)
            }
        }
    }

    override fun sendVoyagersExpandCollapseClickEvent(isExpanded: Boolean) {
        // The event is skipped when no product is available or the mapper cannot map it, so the
        // expand/collapse tap goes unreported in those cases.
        val source = paramsProvider.product ?: return
        val products = productMapper.mapProduct(source) ?: return
        val event = VoyagersFieldsCloseTapAppMetricaEvent(
            product = products,
            isExpanded = isExpanded
        )
        analyticsTracker.sendAppMetricaEvent(event)
    }
}
