/*
 * Handles the two outputs of the error screen: Refresh returns to the entry screen with a newly
 * built entry config, and Close ends the flow. The error screen is given only the error, so
 * everything needed to restart the entry screen comes from the injected StoryCreationFlowConfig.
 * Like the other delegates, it receives outputs from the base class, which owns the coroutine
 * scope and the input/output channel.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.entry.ui.HotelStoriesEntryFragment
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenOutput
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelStoriesErrorScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesErrorScreenOutput>,
    private val storyCreationFlowOutputHandler: (StoryCreationFlowOutput) -> Unit,
    private val storyCreationFlowConfig: StoryCreationFlowConfig,
) :
    SolutionScreenCoordinatorDelegate<Unit, HotelStoriesErrorScreenOutput, StoryCreationFlowOutput>(
        coroutineScope,
        inputOutput,
    ) {

    override fun handleScreenOutput(
        output: HotelStoriesErrorScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (StoryCreationFlowOutput) -> Unit,
    ) {
        when (output) {
            is HotelStoriesErrorScreenOutput.Refresh -> {
                // The entry config is rebuilt from the flow config and not from anything on the
                // error screen. The retried entry screen therefore starts with the same hotelGeoId
                // and sourcePage as the first attempt, and with no story payload.
                navigator.navigateSafe(
                    R.id.action_error_to_entry,
                    args = HotelStoriesEntryFragment.createArgs(
                        config = HotelStoriesEntryScreenConfig(
                            hotelGeoId = storyCreationFlowConfig.hotelGeoId,
                            sourcePage = storyCreationFlowConfig.sourcePage,
                        )
                    )
                )
            }

            is HotelStoriesErrorScreenOutput.Close -> {
                // Close is sent through the constructor-injected handler; the
                // solutionOutputHandler argument is not used in this class.
                storyCreationFlowOutputHandler(StoryCreationFlowOutput.Close)
            }
        }
    }
}
