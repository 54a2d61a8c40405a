/*
 * Holds the preorder web screen's state and turns web page callbacks into new states. Each
 * callback asks the view-state builder for the next state and publishes it through a single state
 * flow. Loading, loaded and error pass in the current value for the builder to reduce, while retry
 * starts again without it. Analytics events are sent for screen shown, reload, alert and close,
 * and telemetry records when the wizard is shown or fails. Closing sends CloseScreen to the
 * screen's input/output channel and does not change state.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder.model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.solution.analytics.tickets.preorder.FailReasonName
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderAnalytics
import ru.torbetra.feed.solution.analytics.tickets.preorder.TrainTicketsPreorderTelemetry
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.builder.TrainTicketsPreorderViewStateBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainTicketsPreorderViewModel @Inject constructor(
    private val analytics: TrainTicketsPreorderAnalytics,
    private val telemetry: TrainTicketsPreorderTelemetry,
    analyticsScope: AnalyticsCoroutineScope,
    private val inputOutput: SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>,
    private val viewStateBuilder: TrainTicketsPreorderViewStateBuilder,
) : ViewModel(analyticsScope) {

    /**
     * Initializers run in declaration order, so the shown event is sent before the initial state
     * below is built.
     */
    init {
        analytics.sendScreenShownEvent()
    }

    private val internalViewStateFlow = MutableStateFlow(viewStateBuilder.buildInitial())

    /**
     * Exposes the same mutable flow under a read-only type, so states are set only from this
     * class.
     */
    val viewStateFlow: StateFlow<TrainTicketsPreorderViewState>
        get() = internalViewStateFlow

    fun onRetry() {
        analytics.sendPreorderReloadClickEvent()
        // The current state is not read here: the next state comes wholly from the builder's retry
        // result.
        internalViewStateFlow.value = viewStateBuilder.reduceOnRetry()
    }

    fun onLoadingStarted() {
        internalViewStateFlow.value = viewStateBuilder.reduceOnLoadingStarted(internalViewStateFlow.value)
    }

    fun onPageLoaded() {
        internalViewStateFlow.value = viewStateBuilder.reduceOnPageLoaded(internalViewStateFlow.value)
    }

    /**
     * The alert event is sent before the error state is published.
     */
    fun onLoadingError() {
        analytics.sendAlertShownEvent()
        internalViewStateFlow.value = viewStateBuilder.reduceOnLoadingError(internalViewStateFlow.value)
    }

    fun onCloseScreenClick() {
        analytics.sendScreenCloseClickEvent()
        // Only emits the close output; the view state is left as it was.
        inputOutput.output(TrainTicketsPreorderScreenOutput.CloseScreen)
    }

    fun sendPreorderWizardScreenShown() = telemetry.trackPreorderWizardScreenShown()

    fun sendPreorderWizardScreenFailed(
        failReason: FailReasonName,
        errCode: Int,
    ) = telemetry.trackPreorderWizardPageFailed(failReason = failReason, errCode = errCode)
}
