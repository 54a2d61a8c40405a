/*
 * Defines the tariff choice screen contract. The presenter computes refundable and non-refundable
 * prices, records the chosen tariff in the order parameters and drives the view through these
 * callbacks. The view forwards card taps, promo code taps and booking upsale taps back to the
 * presenter. SelectionState tells the view which of the two cards to mark.
 */
package ru.torbetra.train.wizard.mvp.main.order.refundable

import ru.torbetra.design.core.TutuInfoBottomSheetViewState
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.wizard.mvp.PresenterWithRouter

interface RefundableContract {
    interface View {
        fun showNewOrderParamsInfo(newOrderParams: NewOrderParams)
        fun showForm(priceNonRefundable: String, priceRefundable: String, economyPrice: String)
        fun setSelectedTicketData(message: String, priceStr: String)
        fun selectCard(state: SelectionState)
        fun showPromocodeButton()
        fun showBookingUpsaleStripe(isAvailableForSeat: Boolean, availableText: String, unavailableText: String)
        fun showTutuInfoBottomSheet(viewState: TutuInfoBottomSheetViewState)
        fun dismissBookingUpsaleBottomSheet()
    }

    interface Presenter : PresenterWithRouter {
        fun onNextButtonClick()
        fun updatePriceInfo()
        fun onSelectNonRefundableTicket()
        fun onSelectRefundableTicket()
        fun showNonRefundableInfo()
        fun onPromocodeButtonClick()
        fun onBookingUpsaleStripeClick()
    }

    /**
     * There are exactly two states, one per tariff card; the presenter derives the state from the
     * order's isRefundable flag.
     */
    sealed class SelectionState {
        object RefundableTicket : SelectionState()
        object NonRefundableTicket : SelectionState()
    }
}
