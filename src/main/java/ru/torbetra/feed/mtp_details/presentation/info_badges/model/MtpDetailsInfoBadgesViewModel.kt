/*
 * Holds the info badges screen state, which is computed once from the config by the view state
 * builder, and forwards back navigation as a dismiss output.
 */
package ru.torbetra.feed.mtp_details.presentation.info_badges.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenInput
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenOutput
import ru.torbetra.feed.mtp_details.presentation.info_badges.model.builder.MtpDetailsInfoBadgesViewStateBuilder
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class MtpDetailsInfoBadgesViewModel @Inject constructor(
    config: MtpDetailsInfoBadgesScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<
        MtpDetailsInfoBadgesScreenInput,
        MtpDetailsInfoBadgesScreenOutput>,
    private val viewStateBuilder: MtpDetailsInfoBadgesViewStateBuilder
) : ViewModel() {

    /**
     * Starts as null but is filled synchronously in init, so observers see a built state from
     * their first collection.
     */
    private val _viewState = MutableStateFlow<InfoBadgesScreenViewState?>(null)

    val viewState: StateFlow<InfoBadgesScreenViewState?>
        get() = _viewState

    init {
        _viewState.update { viewStateBuilder.build(config) }
    }

    fun onBackClick() {
        // Launched in viewModelScope, so sending the output is bound to this view model's
        // lifetime; repeated clicks each send another Dismiss.
        viewModelScope.launch {
            inputOutput.output(MtpDetailsInfoBadgesScreenOutput.Dismiss)
        }
    }
}
