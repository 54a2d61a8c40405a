/*
 * Drives the anonymous top-up screen. It loads screen content into a view state, then waits for
 * the payment result and reports it on the screen's output channel. UI callbacks send analytics,
 * update state through the reducer, or emit one-shot effects such as a snackbar or the cancel
 * confirmation modal. Delivery of the wait result depends on isProcessResultEnabled: while it is
 * false, a finished result is parked in pendingResult and emitted once onProcessResultEnabled is
 * called.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.AnonymousTopUpAnalytics
import ru.torbetra.wallet.solution.di.anonymous_top_up.AnonymousTopUpScreenConfig
import ru.torbetra.wallet.solution.domain.anonymous_top_up.CopyPhoneNumberUseCase
import ru.torbetra.wallet.solution.domain.anonymous_top_up.GetTopUpPushScreenContentUseCase
import ru.torbetra.wallet.solution.domain.base.WaitTopUpUseCase
import ru.torbetra.wallet.solution.domain.base.model.TopUpResult
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenIO
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpScreenOutput
import ru.torbetra.wallet.solution.ui.anonymous_top_up.intent.AnonymousTopUpUiActions
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.effect.AnonymousTopUpEffect
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.AnonymousTopUpViewState
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.builder.AnonymousTopUpViewStateBuilder
import ru.torbetra.wallet.solution.ui.anonymous_top_up.model.state.reducer.AnonymousTopUpViewStateReducer
import ru.torbetra.wallet.solution.ui.base.model.BaseViewModel

@ScreenScope
class AnonymousTopUpViewModel @Inject constructor(
    private val viewStateBuilder: AnonymousTopUpViewStateBuilder,
    private val viewStateReducer: AnonymousTopUpViewStateReducer,
    private val config: AnonymousTopUpScreenConfig,
    private val io: AnonymousTopUpScreenIO,
    private val analytics: AnonymousTopUpAnalytics,
    private val copyPhoneNumber: CopyPhoneNumberUseCase,
    private val getScreenContent: GetTopUpPushScreenContentUseCase,
    private val waitTopUp: WaitTopUpUseCase,
    analyticsScope: AnalyticsScope,
) : BaseViewModel<AnonymousTopUpViewState, AnonymousTopUpEffect>(
    initialViewState = viewStateBuilder.buildLoading(),
    analyticsScope
),
    AnonymousTopUpUiActions {

    // Result that arrived while processing was disabled; handled once it is enabled again
    private var pendingResult: TopUpResult? = null
    /**
     * Starts false, but init sets it to true, so results are processed immediately until the host
     * calls onProcessResultDisabled.
     */
    private var isProcessResultEnabled = false

    init {
        isProcessResultEnabled = true
        loadContent()
    }

    override fun onProcessResultEnabled() {
        isProcessResultEnabled = true
        checkWaitResult()
    }

    override fun onProcessResultDisabled() {
        isProcessResultEnabled = false
    }

    override fun onTryAgainClicked() {
        loadContent()
    }

    override fun onCopyPhoneNumberClicked() {
        // The phone is read from the current state. If the loaded state, its phoneInfo or its
        // phone is null, the click is ignored and no analytics event is sent.
        val phone = stateFlow.value.loaded
            ?.phoneInfo
            ?.phone
            ?: return
        analytics.sendCopyPhoneNumberClickEvent()
        viewModelScope.launch {
            copyPhoneNumber.invoke(phone.value)
            sendEffect(
                AnonymousTopUpEffect.ShowSnackbar(
                    TextResource(R.string.wlt_anonymous_top_up_phone_copied_message),
                )
            )
        }
    }

    override fun onInfoBlockExpandClicked() {
        reduce(viewStateReducer::reduceInfoBlockExpandCollapse)
    }

    override fun onCancelPaymentClicked() {
        analytics.sendPaymentCancelClickEvent()
        viewModelScope.launch {
            sendEffect(AnonymousTopUpEffect.ShowCancelPaymentConfirmationModal)
        }
    }

    override fun onCancelPaymentShown() {
        analytics.sendPaymentCancelModalShownEvent()
    }

    override fun onCancelPaymentConfirmClicked() {
        analytics.sendPaymentCancelModalConfirmClickEvent()
        // The modal is hidden before the cancel output is emitted, so the host gets
        // OnTopUpCancelled only after the hide effect has been sent.
        viewModelScope.launch {
            sendEffect(AnonymousTopUpEffect.HideCancelPaymentConfirmationModal)
            io.output(AnonymousTopUpScreenOutput.OnTopUpCancelled)
        }
    }

    override fun onCancelPaymentDeclineClicked() {
        analytics.sendPaymentCancelModalDeclineClickEvent()
        viewModelScope.launch {
            sendEffect(AnonymousTopUpEffect.HideCancelPaymentConfirmationModal)
        }
    }

    private fun loadContent() {
        viewModelScope.launch {
            // Resetting to loading first lets onTryAgainClicked show progress again after an
            // error.
            reduce { viewStateBuilder.buildLoading() }

            // A Left result holds the content and starts the wait, while a Right result is turned
            // into the error state. In both cases the state is replaced once, on the following
            // reduce.
            val newState = when (val content = getScreenContent.invoke()) {
                is Either.Right -> {
                    viewStateBuilder.buildError(content.value)
                }
                is Either.Left -> {
                    // The wait runs in its own coroutine, so this call returns at once and the
                    // data state is shown while the wait continues. Every successful load,
                    // including a retry, starts another wait.
                    startWaitResult()
                    analytics.sendScreenLoadedEvent()
                    viewStateBuilder.buildData(content.value)
                }
            }
            reduce { newState }
        }
    }

    private fun startWaitResult() {
        viewModelScope.launch {
            io.output(AnonymousTopUpScreenOutput.OnTopUpWaitingStarted)
            // Suspends until a result exists for the configured paymentId. The flag is checked
            // only after this returns, so its value at completion decides whether the result is
            // emitted or parked.
            val result = waitTopUp.invoke(config.paymentId.value.value)
            if (isProcessResultEnabled) {
                processResult(result)
            } else {
                pendingResult = result
            }
        }
    }

    private fun checkWaitResult() {
        // Delivers at most one parked result, and clearing it afterwards stops a later enable from
        // emitting it again. If several waits finish while processing is disabled, only the last
        // stored result is kept.
        pendingResult?.let(::processResult)
        pendingResult = null
    }

    private fun processResult(result: TopUpResult) {
        // Called from both the wait coroutine and onProcessResultEnabled, so it launches its own
        // coroutine to emit OnTopUpCompleted.
        viewModelScope.launch {
            io.output(AnonymousTopUpScreenOutput.OnTopUpCompleted(result))
        }
    }
}
