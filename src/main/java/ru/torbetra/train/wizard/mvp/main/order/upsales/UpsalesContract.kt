/*
 * Declares the two sides of the upsales screen's MVP pair. View is driven by the presenter to bind
 * prices, insurance and money-back options, BDUI areas, payment blocks and links. Presenter
 * receives the view's callbacks for payment events and the continue click. Both sides reference
 * UpsalesPresenter's nested detail types, so changes to those types reach this contract.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.SbpPaymentDetailedInfo
import ru.torbetra.train.wizard.mvp.PresenterWithRouter
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiPosition
import ru.torbetra.train.wizard.ui.main.order.upsales.UpsalesBduiProvider
import ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.domain.PaymentType

interface UpsalesContract {

    interface View {

        /**
         * bduiDeepLinkParams defaults to null, so callers with a plain URL can omit it, as
         * MoneyBackLinkSpan does.
         */
        fun openInternalLink(url: String, bduiDeepLinkParams: BduiDeepLinkParams? = null)

        fun initContinueButtonView(bookingResult: BookingResult, totalPrice: String)

        fun openExternalLink(link: String)

        fun showFullTicketSummary(passengersCount: Int?)

        /**
         * Unlike showFullTicketSummary, this variant also takes the full price and a booking text.
         */
        fun showBookingTicketSummary(
            passengersCount: Int?,
            fullPrice: Price?,
            bookingText: String,
        )

        fun bindOverallPrice(
            actualPrice: String?,
            oldPrice: String?,
        )

        fun bindOptions(
            insuranceUpsaleDetails: UpsalesPresenter.InsuranceUpsaleDetails,
            moneyBackUpsaleDetails: UpsalesPresenter.MoneyBackUpsaleDetails
        )

        fun bindInsuranceOferta(url: String?, shouldShowOferta: Boolean)

        fun bindBdui(
            upsalesBduiPosition: UpsalesBduiPosition,
            bduiProvider: UpsalesBduiProvider,
            areaName: String,
        )

        fun showGooglePayIcon(shouldShow: Boolean)

        /**
         * Hands the payment block everything it needs in one call: starting price, passenger
         * count, the selected type and SBP details.
         */
        fun bindPaymentData(
            initialTotalPrice: Price,
            passengersCount: Int,
            selectedPaymentType: PaymentType?,
            sbpDetailedInfo: SbpPaymentDetailedInfo,
            isNewPaymentBlockInitialized: Boolean
        )

        fun changeOldPaymentBlockVisibility(isVisible: Boolean)

        fun paymentWithoutMir()

        fun selectPaymentType(type: String)

        /**
         * Refreshes only price and passenger count of the new payment block, a lighter call than
         * bindPaymentData.
         */
        fun updateNewPaymentBlockSummary(
            fullPrice: Price,
            passengersCount: Int
        )
    }

    interface Presenter : PresenterWithRouter {

        fun onGooglePaySuccess(paymentId: String)

        fun onSbpPaymentMethodShown()

        /**
         * Unlike the other callbacks, this one returns a Boolean to the view.
         */
        fun onContinueClicked(): Boolean

        fun onSbpPromotionInfoClicked()

        fun onPaymentMethodSelected(type: PaymentType)
    }
}
