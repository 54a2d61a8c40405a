/*
 * Defines the contract between the order-details screen's view and its presenter. The screen
 * starts from either an order hash or order data that is already loaded. User actions reach the
 * presenter as parameterless calls. The presenter drives the view only through render with a
 * ViewState. Transient effects are also ViewState values, so they go through that same render
 * call.
 */
package ru.torbetra.train.order_details.details

import java.io.Serializable

import kotlin.jvm.JvmInline

import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.order_details.base.BasePresenter
import ru.torbetra.train.order_details.base.BaseView
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition

interface OrderDetailsContract {
    /**
     * Serializable applies to both variants, so every property value they hold must be
     * serializable at runtime or serialization fails.
     */
    sealed class InitParams : Serializable {
        /**
         * Carries only the hash, so the order still has to be fetched; isReturnTicketFlow is false
         * unless stated.
         */
        data class Hash(
            val orderHash: String,
            val isReturnTicketFlow: Boolean = false,
        ) : InitParams()
        /**
         * This is the same type that the interactor's getOrderData emits, so a fetched result can
         * be used directly.
         */
        data class Data(
            val orderHistoryItem: OrderHistoryItem,
            val referencesData: StationsReferencesData,
        ) : InitParams()
    }

    interface View : BaseView {
        fun render(viewState: ViewState)
    }

    interface Presenter : BasePresenter<View> {
        fun onRefreshStatusInitially()
        fun onRefreshStatus()
        fun onOrderTicketsPressed()
        fun onRefundTicketsPressed()
        fun onOrderManagementPressed()
        fun onOrderManagementInfoRequested()
        fun onPayByCardClicked()
        fun onShowBookingUpsaleDealClicked()
        fun onSaveBoardingPassPressed()
        fun onCancelOrderClicked()
        fun onCancelOrderConfirmationClicked()
        fun onCancelOrderContinueShown()
        fun onCancelOrderStopClicked()
    }

    sealed interface ViewState {
        data object Loading : ViewState
        data object AuthError : ViewState
        data object Error : ViewState
        /**
         * The capability flags are carried alongside the order, so the view reads them rather than
         * deriving them from orderHistoryItem itself.
         */
        data class Content(
            val orderHistoryItem: OrderHistoryItem,
            val referencesData: StationsReferencesData,
            val isCanRefund: Boolean,
            val isCanRefreshStatus: Boolean,
            val isCanManageOrder: Boolean,
            val isOrderCancelInProgress: Boolean,
        ) : ViewState

        /**
         * Because UiEffect extends ViewState, effects need no separate channel and are delivered
         * through render.
         */
        sealed interface UiEffect : ViewState {
            data object StatusUpdating : UiEffect
            data object StatusUpdated : UiEffect
            data class ShowOrderRefundScreen(val isRefundOrderNeeded: Boolean) : UiEffect
            data class ShowOrderManagementDisabledMessage(val email: String, val phone: String) : UiEffect
            /**
             * JvmInline is required for a value class on the JVM; it wraps the single position.
             */
            @JvmInline
            value class ShowBdui(val position: TrainOrderDetailsAreaPosition) : UiEffect
            data class ShowBookingCancellationError(val title: String, val message: String) : UiEffect
        }
    }
}
