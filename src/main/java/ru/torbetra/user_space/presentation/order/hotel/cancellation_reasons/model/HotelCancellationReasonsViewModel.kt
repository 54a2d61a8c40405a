/*
 * Drives the hotel cancellation-reasons screen. The view passes in the state it last rendered
 * along with its inputs, and each handler rebuilds the button state through the state builder,
 * pushes it with setViewState, and sends analytics. Sending a reason calls the cancel-order use
 * case in viewModelScope. On success the outcome goes out through the screen IO; on failure the
 * view model emits a one-shot toast effect and re-enables the button.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.user_space.analytics.OrderDetailsAnalytics
import ru.torbetra.user_space.analytics.common.model.AnalyticCancelOrderScreenPlace
import ru.torbetra.user_space.core.domain.usecase.CancelOrderUseCase
import ru.torbetra.user_space.extentions.toAnalyticOrderCommonParams
import ru.torbetra.user_space.presentation.base.BaseViewModel
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenIO
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.HotelCancellationReasonsScreenOutput
import ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.builders.HotelCancellationReasonsStateBuilder
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCancellationConditionsUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelManageOrderPageInfoUiModel

@ScreenScope
class HotelCancellationReasonsViewModel @Inject constructor(
    private val manageOrderPageInfo: HotelManageOrderPageInfoUiModel,
    private val io: HotelCancellationReasonsScreenIO,
    private val actionButtonStateBuilder: HotelCancellationReasonsStateBuilder,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val analytics: OrderDetailsAnalytics,
): BaseViewModel<HotelCancellationReasonsViewState>(
    initialViewState = HotelCancellationReasonsViewState(
        sendReasonBtnState = HotelCancellationReasonsViewState.BtnState.DISABLED
    )
) {
    /**
     * Created with no replay and no buffer, so emit suspends until current collectors receive the
     * effect, and an effect emitted while nothing is collecting is dropped.
     */
    private val uiEffectMutableSharedFlow = MutableSharedFlow<HotelCancellationReasonsUiEffect>()

    /**
     * Read-only view over the same underlying flow, so the view cannot emit effects itself.
     */
    val uiEffectsFlow: Flow<HotelCancellationReasonsUiEffect>
        get() = this.uiEffectMutableSharedFlow.asSharedFlow()

    /**
     * Reports that the screen was shown, once, when the view model is created.
     */
    init {
        analytics.sendOrderCancellationReasonShownEvent(
            commonParams = manageOrderPageInfo.generalInfo.toAnalyticOrderCommonParams(),
        )
    }

    /**
     * Uses the caller's state, not the stored one, as the base for both the loading state and the
     * restored button state.
     */
    fun onSendReasonBtnClick(
        selectedReason: HotelCancellationConditionsUiModel.ReasonsScreenUiModel.SelectedReason,
        state: HotelCancellationReasonsViewState
    ) {
        // LOADING is set synchronously before the coroutine starts, so the button reflects the
        // request immediately.
        setViewState(actionButtonStateBuilder.buildLoadingState(state))

        viewModelScope.launch {
            analytics.sendOrderMakeAppealClickEvent(
                commonParams = manageOrderPageInfo.generalInfo.toAnalyticOrderCommonParams(),
                page = AnalyticCancelOrderScreenPlace.CHOICE_REASON
            )

            // Here Either.Left carries the success result and Either.Right carries the error, as
            // the two branches below treat them.
            when (
                val cancelOrderResult = cancelOrderUseCase.execute(
                    orderPackId = manageOrderPageInfo.orderPackId.value,
                    reasonName = selectedReason.name.value,
                    comment = selectedReason.comment?.value.orEmpty(),
                )
            ) {
                is Either.Left -> {
                    // fromState is taken from the success value's cancelState.
                    analytics.sendOrderSendReasonSuccessEvent(
                        commonParams = manageOrderPageInfo.generalInfo.toAnalyticOrderCommonParams(),
                        appealId = cancelOrderResult.value.requestId,
                        page = AnalyticCancelOrderScreenPlace.CONTACT_CENTER_CANCEL
                    )

                    // On success the button is left in LOADING, and the screen only reports
                    // OnSuccessSendReason outward.
                    io.output(HotelCancellationReasonsScreenOutput.OnSuccessSendReason)
                }
                is Either.Right -> {
                    // The error value itself is passed to analytics before the user is told.
                    analytics.sendOrderSendReasonErrorEvent(
                        commonParams = manageOrderPageInfo.generalInfo.toAnalyticOrderCommonParams(),
                        commonError = cancelOrderResult.value,
                        page = AnalyticCancelOrderScreenPlace.CONTACT_CENTER_CANCEL,
                    )

                    // Suspends until current collectors get the effect, so the button is
                    // re-enabled only after that.
                    uiEffectMutableSharedFlow.emit(
                        HotelCancellationReasonsUiEffect.ShowSendReasonErrorToast
                    )

                    // Rebuilds ENABLED from the state passed in at click time.
                    setViewState(actionButtonStateBuilder.buildEnabledBtnState(state))
                }
            }
        }
    }

    /**
     * Emits OnBack from viewModelScope without changing view state.
     */
    fun onBackClick() {
        viewModelScope.launch {
            io.output(HotelCancellationReasonsScreenOutput.OnBack)
        }
    }

    /**
     * index must lie within reasonsScreenUiModel.reasons, because it is used to read the reason
     * directly, once for the comment check and once for its name.
     */
    fun onReasonClick(
        index: Int,
        isCommentBlank: Boolean,
        state: HotelCancellationReasonsViewState,
        reasonsScreenUiModel: HotelCancellationConditionsUiModel.ReasonsScreenUiModel,
    ) {
        setViewState(
            actionButtonStateBuilder.buildStateWithNewReason(
                selectedReason = index,
                isCommentReason = reasonsScreenUiModel.reasons[index].isCommentType,
                currentState = state,
                isCommentBlank = isCommentBlank,
            )
        )
        // Sent after the new button state, so analytics reflects a click that was already applied.
        analytics.sendOrderReasonClickEvent(
            commonParams = manageOrderPageInfo.generalInfo.toAnalyticOrderCommonParams(),
            elementName = reasonsScreenUiModel.reasons[index].name
        )
    }

    /**
     * Delegates to the builder, which enables the button whenever the comment is non-blank.
     */
    fun onTextCommentChanged(
        isCommentBlank: Boolean,
        state: HotelCancellationReasonsViewState,
    ) {
        setViewState(
            actionButtonStateBuilder.buildStateWithCommentChanged(
                isCommentBlank = isCommentBlank,
                currentState = state,
            )
        )
    }
}
