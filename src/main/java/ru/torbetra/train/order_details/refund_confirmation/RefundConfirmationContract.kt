/*
 * Defines the refund confirmation screen contract: InitParams carries the order and ticket data
 * the screen starts from, the presenter receives button taps, and the view renders prices,
 * tickets, support phone and the confirmation dialog.
 */
package ru.torbetra.train.order_details.refund_confirmation

import java.io.Serializable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.refund.RefundAmountDetails
import ru.torbetra.train.order_details.base.BasePresenter
import ru.torbetra.train.order_details.base.BaseView

interface RefundConfirmationContract {

    /**
     * Serializable, so every field type, including list elements, must also be serializable for
     * writing to succeed.
     */
    data class InitParams(
        val orderHash: String,
        val hasSpecialRefundConditions: Boolean,
        val tickets: List<OrderPassengerItemData>,
        val ticketNumber: String?,
        val refundDetails: List<RefundAmountDetails>
    ) : Serializable

    interface View : BaseView {

        fun showCertificateScreen()

        fun showPriceDescriptionButton(isVisible: Boolean)

        fun showTickets(tickets: List<OrderPassengerItemData>)

        /**
         * Takes five separate Price values rather than one breakdown object, so callers must pass
         * them in this exact order.
         */
        fun showPrice(
            returnAmount: Price?,
            railroadCommission: Price?,
            remainingCommission: Price?,
            partnerCommission: Price?,
            servicePrice: Price?
        )

        fun showMoreButton(isVisible: Boolean)

        fun showSupportPhone(phoneNumber: TextUiModel)

        fun showConfirmationDialog()
    }

    interface Presenter : BasePresenter<View> {
        fun onReturnCertificateClicked()

        fun onReturnCashClicked()

        fun onMoreClicked()

        fun onNextClicked()
    }
}
