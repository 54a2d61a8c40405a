/*
 * ViewModel for the hotel order management screen. It keeps two separate states. The base view
 * state holds the cancellation conditions: it starts as loading and is filled by a request made in
 * init. The second state is a StateFlow that tracks a direct cancellation as it runs. User actions
 * go out as outputs through io inside viewModelScope coroutines. The action button either opens
 * reason selection or cancels the order at once, logs analytics, and moves the cancellation state
 * from Loading to Content or Error.
 */
package ru.torbetra.user_space.presentation.order.hotel.manage_order.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.analytics.common.model.AnalyticCancelOrderScreenPlace
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase
import ru.torbetra.user_space.core.domain.usecase.GetHotelOrderCancellationConditionsUseCase
import ru.torbetra.user_space.extentions.toAnalyticOrderCommonParams
import ru.torbetra.user_space.presentation.base.BaseViewModel
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.manage_order.HotelManageOrderScreenOutput
import ru.torbetra.user_space.presentation.order.hotel.manage_order.builders.HotelCancellationConditionsViewStateBuilder
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelRefundConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

@ScreenScope
class HotelManageOrderViewModel @Inject constructor(
    private val manageOrderPageInfo: HotelManageOrderPageInfoUiModel,
    private val viewStateBuilder: HotelCancellationConditionsViewStateBuilder,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val cancellationConditionsUseCase: GetHotelOrderCancellationConditionsUseCase,
    private val io: HotelManageOrderScreenIO,
    private val analytics: OrderDetailsAnalytics,
) : BaseViewModel<HotelCancellationConditionsViewState>(viewStateBuilder.buildLoading()) {

    /**
     * Cancellation progress state, kept apart from the inherited viewState that shows the
     * conditions. It starts as Content, so back navigation is allowed until a cancellation begins.
     */
    private val manageOrderMutableStateFlow: MutableStateFlow<HotelManageOrderScreenViewState> =
        MutableStateFlow(HotelManageOrderScreenViewState.Content)
    val manageOrderStateFlow: StateFlow<HotelManageOrderScreenViewState>
        get() = manageOrderMutableStateFlow

    /**
     * Reads and writes go straight to the flow's value, so every assignment is emitted to
     * collectors of manageOrderStateFlow.
     */
    private var manageOrderScreenViewState: HotelManageOrderScreenViewState
        get() = manageOrderMutableStateFlow.value
        set(value) {
            manageOrderMutableStateFlow.value = value
        }

    init {
        // Runs once when the ViewModel is created. The constructor already set the loading state,
        // and this call starts the request that replaces it.
        getHotelCancellationConditions()
    }

    fun onBack() {
        // Back is ignored while a direct cancellation is running, which holds the user on the
        // screen until the outcome is known.
        if (manageOrderScreenViewState is HotelManageOrderScreenViewState.Loading) return
        viewModelScope.launch {
            io.output(HotelManageOrderScreenOutput.OnBack)
        }
    }

    fun onDetailsOfCancellationClick(refundConditions: HotelRefundConditionsUiModel) {
        viewModelScope.launch {
            io.output(HotelManageOrderScreenOutput.OnDetailsOfCancellationClick(refundConditions))
        }
    }

    fun onPhoneClick() {
        viewModelScope.launch {
            io.output(
                HotelManageOrderScreenOutput.OnPhoneClicked(
                    contactsPlace = HotelSupportContactScreenPlace.MANAGE_ORDER
                )
            )
        }
    }

    fun onEmailClick() {
        viewModelScope.launch {
            io.output(
                HotelManageOrderScreenOutput.OnEmailClicked(
                    contactsPlace = HotelSupportContactScreenPlace.MANAGE_ORDER
                )
            )
        }
    }

    fun getHotelCancellationConditions() {
        // Resetting to loading first means that a repeat call, such as a retry after an error,
        // shows loading again rather than the old result.
        setViewState(viewStateBuilder.buildLoading())
        viewModelScope.launch {
            // Conditions are requested for the order pack id, and the builder maps whatever the
            // use case returns into the next view state.
            val newState = cancellationConditionsUseCase.execute(manageOrderPageInfo.orderPackId.value)
            setViewState(viewStateBuilder.build(newState))
        }
    }

    fun handleActionBtnClick() {
        // The result is null both when the loaded content has no reasons and when viewState is not
        // Content, for example while still loading or after an error. In every such case the else
        // branch cancels the order at once.
        val reasonsToCancel = (viewState as? HotelCancellationConditionsViewState.Content)
            ?.model
            ?.cancellationReasons
        if (reasonsToCancel != null) {
            viewModelScope.launch {
                analytics.sendOrderMakeAppealClickEvent(
                    commonParams = manageOrderPageInfo.generalInfo.toAnalyticOrderCommonParams(),
                    page = AnalyticCancelOrderScreenPlace.MANAGE_ORDER,
                )
                io.output(
                    HotelManageOrderScreenOutput.OpenCancellationReasonsScreen(
                        manageOrderPageInfo = manageOrderPageInfo,
                        reasons = reasonsToCancel,
                    )
                )
            }
        } else {
            // No reasons to choose from: cancel the order right away
            viewModelScope.launch {
                // The state is set before the request starts, so onBack is blocked for as long as
                // the call runs.
                manageOrderScreenViewState = HotelManageOrderScreenViewState.Loading
                val result = cancelOrderUseCase.execute(
                    orderPackId = manageOrderPageInfo.orderPackId.value,
                    reasonName = null,
                    comment = null,
                )
                // Here Either.Left carries the successful cancellation and Either.Right carries
                // the error.
                val newState = when (result) {
                    is Either.Left -> {
                        val cancelOrder = result.value
                        // The success value's request id is reported as the appeal id, and the
                        // screen place is tagged AUTO_CANCEL, not MANAGE_ORDER.
                        analytics.sendOrderSendReasonSuccessEvent(
                            commonParams = manageOrderPageInfo.generalInfo.toAnalyticOrderCommonParams(),
                            appealId = cancelOrder.requestId,
                            page = AnalyticCancelOrderScreenPlace.AUTO_CANCEL,
                        )
                        HotelManageOrderScreenViewState.Content
                    }

                    is Either.Right -> {
                        val cancelOrderError = result.value
                        analytics.sendOrderSendReasonErrorEvent(
                            commonParams = manageOrderPageInfo.generalInfo.toAnalyticOrderCommonParams(),
                            commonError = cancelOrderError,
                            page = AnalyticCancelOrderScreenPlace.AUTO_CANCEL,
                        )
                        HotelManageOrderScreenViewState.Error(cancelOrderError)
                    }
                }
                // OnCancelOrderClick is emitted on both success and failure, and it is emitted
                // before the new state is published.
                io.output(HotelManageOrderScreenOutput.OnCancelOrderClick)
                // Content after a success allows back again. Error carries the failure for the
                // screen to show.
                manageOrderScreenViewState = newState
            }
        }
    }
}
