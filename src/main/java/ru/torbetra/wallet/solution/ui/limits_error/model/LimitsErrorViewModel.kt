/*
 * Drives the limits error screen: it starts in the loading state, fetches the screen content when
 * created and again on every retry, and turns the result into a loaded or error state. Closing
 * sends an analytics event, then emits OnClose through the injected IO. Successful loads are also
 * reported to analytics.
 */
package ru.torbetra.wallet.solution.ui.limits_error.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.solution.analytics.limits_error.LimitsErrorAnalytics
import ru.torbetra.wallet.solution.domain.limits_error.GetLimitsScreenContentUseCase
import ru.torbetra.wallet.solution.ui.base.model.BaseViewModel
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenIO
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorScreenOutput
import ru.torbetra.wallet.solution.ui.limits_error.intent.LimitsErrorUiActions
import ru.torbetra.wallet.solution.ui.limits_error.model.state.LimitsErrorViewState
import ru.torbetra.wallet.solution.ui.limits_error.model.state.builder.LimitsErrorViewStateBuilder

@ScreenScope
class LimitsErrorViewModel @Inject constructor(
    private val viewStateBuilder: LimitsErrorViewStateBuilder,
    private val getScreenContent: GetLimitsScreenContentUseCase,
    private val io: LimitsErrorScreenIO,
    private val analytics: LimitsErrorAnalytics,
    analyticsScope: AnalyticsScope,
) : BaseViewModel<LimitsErrorViewState, Nothing>(viewStateBuilder.buildLoading(), analyticsScope), LimitsErrorUiActions {

    /**
     * Loading begins as soon as the view model is created, so the screen never waits for a UI
     * action.
     */
    init {
        loadContent()
    }

    override fun onTryAgainClicked() {
        loadContent()
    }

    override fun onCloseClicked() {
        analytics.sendCloseClickEvent()
        // output runs in a coroutine, while the close event is sent synchronously before it.
        viewModelScope.launch {
            io.output(LimitsErrorScreenOutput.OnClose)
        }
    }

    private fun loadContent() {
        viewModelScope.launch {
            // Each load, including a retry after an error, first switches back to loading so
            // progress is shown again.
            reduce { viewStateBuilder.buildLoading() }
            val result = when (val either = getScreenContent()) {
                is Either.Left -> {
                    analytics.sendScreenLoadedEvent()
                    viewStateBuilder.buildData(either.value)
                }

                is Either.Right -> viewStateBuilder.buildError(either.value)
            }
            // The new state is applied in one step, after the use case returns.
            reduce { result }
        }
    }
}
