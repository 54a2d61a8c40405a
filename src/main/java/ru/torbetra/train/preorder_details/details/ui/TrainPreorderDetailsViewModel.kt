/*
 * Drives the train preorder details screen by loading a preorder by its hash and turning the
 * result into screen state, one-shot effects and navigation outputs. Reload requests arrive on
 * io.inputFlow, and loadPreorderData goes through the interactor and then the view state builder.
 * Here Either.Left carries the successful payload and Either.Right carries a
 * TrainPreorderDetailsError. The screen state lives in one MutableStateFlow that every action
 * rewrites through the builder, and user actions send navigation through io.output.
 */
package ru.torbetra.train.preorder_details.details.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.preorder_details.details.analytics.TrainPreorderDetailsAnalytics
import ru.torbetra.train.preorder_details.details.analytics.event.PreorderAnalyticEvent
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderAlertType
import ru.torbetra.train.preorder_details.details.data.api.error.TrainPreorderDetailsError
import ru.torbetra.train.preorder_details.details.domain.interactor.TrainPreorderDetailsInteractor
import ru.torbetra.train.preorder_details.details.telemetry.ScreenType
import ru.torbetra.train.preorder_details.details.telemetry.TrainPreorderDetailsTelemetry
import ru.torbetra.train.preorder_details.details.ui.model.builder.TrainPreorderEffectsBuilder
import ru.torbetra.train.preorder_details.details.ui.model.builder.TrainPreorderViewStateBuilder
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsConfig
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsInput
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsOutput
import ru.torbetra.train.preorder_details.details.ui.model.effects.TrainPreorderEffect
import ru.torbetra.train.preorder_details.details.ui.model.screenstate.TrainPreorderScreenUiState

class TrainPreorderDetailsViewModel @Inject constructor(
    private val config: TrainPreorderDetailsConfig,
    private val analytics: TrainPreorderDetailsAnalytics,
    private val telemetry: TrainPreorderDetailsTelemetry,
    private val interactor: TrainPreorderDetailsInteractor,
    private val io: TrainPreorderDetailsIO,
    private val dispatchersProvider: DispatchersProvider,
    private val viewStateBuilder: TrainPreorderViewStateBuilder,
    private val effectsBuilder: TrainPreorderEffectsBuilder
) : ViewModel() {

    /**
     * The input collector is tied to viewModelScope, so it runs until the ViewModel is cleared and
     * only reacts to inputs sent after collection starts.
     */
    init {
        viewModelScope.launch {
            io.inputFlow.collect {
                handlePreorderDetailsInput(it)
            }
        }
    }

    /**
     * The state starts from the builder's initial state. Because it is a StateFlow, the UI only
     * ever sees the latest value.
     */
    private val internalStateFlow = MutableStateFlow(viewStateBuilder.buildInitial())
    /**
     * With no replay and no extra buffer, an effect emitted while nothing collects effectsFlow is
     * dropped rather than queued.
     */
    private val internalEffects = MutableSharedFlow<TrainPreorderEffect>()

    val stateFlow: StateFlow<TrainPreorderScreenUiState>
        get() = internalStateFlow
    val effectsFlow: SharedFlow<TrainPreorderEffect>
        get() = internalEffects

    /**
     * The when has no else branch, so Reload covers every input, and each one restarts a full
     * load.
     */
    private fun handlePreorderDetailsInput(input: TrainPreorderDetailsInput) =
        when (input) {
            TrainPreorderDetailsInput.Reload -> {
                loadPreorderData()
            }
        }

    /**
     * The shared failure path records a FailedToOpen alert with the cause, swaps the whole screen
     * for the error state and reports an ERROR screen to telemetry.
     */
    private fun handleLoadDetailsError(error: TrainPreorderDetailsError) {
        analytics.sendTrainPreorderDetailsErrorUserWayEvent(TrainPreorderAlertType.FailedToOpen, error)
        internalStateFlow.value = viewStateBuilder.buildErrorState(error)
        telemetry.trackPreorderDetailsScreenShown(ScreenType.ERROR)
    }

    fun loadPreorderData() {
        viewModelScope.launch {
            // The loading state replaces whatever was shown, including loaded data, before the
            // request starts.
            internalStateFlow.value = viewStateBuilder.buildLoadingState()
            when (val result = interactor.getPreorderDetails(config.preorderHash)) {
                is Either.Left -> {
                    val data = result.value
                    val orderData = data.data
                    val orderInfo = orderData?.orderInfo
                    // A successful response without orderInfo is still treated as a failure and
                    // reported as UnknownError.
                    if (orderInfo != null) {
                        // The common analytics data is built from orderInfo before the shown event
                        // is sent, so that event is sent after it.
                        analytics.buildCommonAnalyticsData(orderInfo)

                        withContext(dispatchersProvider.main) {
                            sendAnalytics(PreorderAnalyticEvent.TrainPreorderDetailsShown)
                            // With no preorder upsale, the screen forwards to the regular order
                            // details for the same hash. The state stays at loading, yet telemetry
                            // below still reports PREORDER_DETAILS.
                            if (orderInfo.upsales?.preorderUpsale == null) {
                                io.output(
                                    TrainPreorderDetailsOutput.OpenTrainOrderDetails(
                                        orderHash = config.preorderHash
                                    )
                                )
                            } else {
                                // The references sit next to data.data in the response and are
                                // passed into the loaded state together with orderInfo.
                                internalStateFlow.value = viewStateBuilder.buildDetailsLoadedState(
                                    orderInfo,
                                    data.references
                                )
                            }

                            telemetry.trackPreorderDetailsScreenShown(ScreenType.PREORDER_DETAILS)
                        }
                    } else {
                        handleLoadDetailsError(TrainPreorderDetailsError.UnknownError)
                    }
                }
                is Either.Right -> handleLoadDetailsError(result.value)
            }
        }
    }

    fun requestAuthorization() {
        viewModelScope.launch {
            io.output(TrainPreorderDetailsOutput.AuthorizationRequest)
        }
    }

    fun toNewSearch() {
        viewModelScope.launch {
            io.output(TrainPreorderDetailsOutput.ToNewSearch)
        }
    }

    fun payTickets() {
        // Payment is ignored unless the current state is Data with a non-empty payOrderUrl. The
        // fallback to "" only satisfies the type, because that same snapshot was already checked.
        val data = internalStateFlow.value as? TrainPreorderScreenUiState.Data ?: return
        if (data.screenState.payOrderUrl.isNullOrEmpty()) return

        viewModelScope.launch {
            telemetry.trackPreorderPaymentGatewayRequested()
            io.output(TrainPreorderDetailsOutput.OpenPaymentLink(data.screenState.payOrderUrl ?: ""))
        }
    }

    fun cancelPreorder() {
        viewModelScope.launch {
            // The loader is applied to the current state rather than a fresh one, so the loaded
            // details stay underneath it while cancellation runs.
            internalStateFlow.value = viewStateBuilder.reduceOnShowLoader(internalStateFlow.value)
            when (val result = interactor.cancelPreorder(config.preorderHash)) {
                is Either.Left -> {
                    internalStateFlow.value = viewStateBuilder.reduceOnHideLoader(internalStateFlow.value)
                    // The success effect is emitted before the reload. loadPreorderData starts its
                    // own coroutine, which then replaces the state with loading.
                    internalEffects.emit(effectsBuilder.buildPreorderCanceledSuccessfully())
                    loadPreorderData()
                }
                is Either.Right -> {
                    // A failed cancellation leaves the data in place, records a CancellationError
                    // alert with the cause and hides the loader.
                    analytics.sendTrainPreorderDetailsErrorUserWayEvent(
                        TrainPreorderAlertType.CancellationError,
                        result.value
                    )
                    internalStateFlow.value = viewStateBuilder.reduceOnHideLoader(internalStateFlow.value)
                    // The error effect is built from the state after the loader is hidden, so the
                    // effect sees the restored screen.
                    internalEffects.emit(effectsBuilder.buildPreorderCancelError(internalStateFlow.value))
                }
            }
        }
    }

    fun sendAnalytics(event: PreorderAnalyticEvent) {
        // Each event is sent in its own coroutine on the single dispatcher. Callers never wait,
        // and each event maps to exactly one analytics call.
        viewModelScope.launch(dispatchersProvider.single) {
            when (event) {
                PreorderAnalyticEvent.TrainPreorderCancelClick -> {
                    analytics.sendPreorderCancelRequestedClick()
                }
                PreorderAnalyticEvent.TrainPreorderCancelConfirmClick -> {
                    analytics.sendPreorderCancelConfirmedClick()
                }
                PreorderAnalyticEvent.TrainPreorderCancelDismiss -> {
                    analytics.sendPreorderCancelDismissClick()
                }
                PreorderAnalyticEvent.TrainPreorderCancelRejectClick -> {
                    analytics.sendPreorderCancelRejectedClick()
                }
                PreorderAnalyticEvent.TrainPreorderDetailsShown -> {
                    analytics.sendPreorderDetailsShownEvent()
                }
                PreorderAnalyticEvent.TrainPreorderNewSearchClick -> {
                    analytics.sendPreorderNewSearchClick()
                }
                is PreorderAnalyticEvent.TrainPreorderPayClick -> {
                    // Only the pay click carries data, the button's block, which is passed through
                    // unchanged.
                    analytics.sendPreorderPayClick(event.block)
                }
                PreorderAnalyticEvent.TrainPreorderSchemeClick -> {
                    analytics.sendCarSchemeClick()
                }
            }
        }
    }
}
