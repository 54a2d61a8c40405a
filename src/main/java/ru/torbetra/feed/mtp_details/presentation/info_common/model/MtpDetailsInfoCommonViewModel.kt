/*
 * Holds the info screen's state and reports the back action to the hosting flow. The injected
 * builder creates the state once, during construction, and the view model exposes it as a non-null
 * StateFlow. onBackClick sends Dismiss through the shared input/output channel.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenInput
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenOutput
import ru.torbetra.feed.mtp_details.presentation.info_common.model.builder.MtpDetailsInfoCommonViewStateBuilder
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

internal class MtpDetailsInfoCommonViewModel @Inject constructor(
    private val inputOutput: SolutionScreenInputOutput<
            MtpDetailsInfoCommonScreenInput,
            MtpDetailsInfoCommonScreenOutput>,
    private val viewStateBuilder: MtpDetailsInfoCommonViewStateBuilder,
) : ViewModel() {

    private val _viewState: MutableStateFlow<InfoCommonScreenViewState?> = MutableStateFlow(null)

    // The state is filled in init, so it is never null once the view model exists.
    @Suppress("UNCHECKED_CAST")
    val viewState: StateFlow<InfoCommonScreenViewState>
        get() = _viewState as StateFlow<InfoCommonScreenViewState>

    init {
        // The builder runs once per view model, and nothing else writes _viewState, so the shown
        // content never changes afterwards.
        _viewState.update { viewStateBuilder.build() }
    }

    fun onBackClick() {
        // Each tap launches its own coroutine in viewModelScope, so two taps send Dismiss twice,
        // and a send still pending when the view model is cleared is cancelled.
        viewModelScope.launch {
            inputOutput.output(MtpDetailsInfoCommonScreenOutput.Dismiss)
        }
    }
}
