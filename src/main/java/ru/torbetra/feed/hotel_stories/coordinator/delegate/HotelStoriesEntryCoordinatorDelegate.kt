/*
 * Maps each output of the entry screen to a navigation action or a flow output. Forms started from
 * here take hotelGeoId and sourcePage from the injected StoryCreationFlowConfig, so they match the
 * values the whole flow was opened with. The base class receives the coroutine scope and the
 * screen's input/output channel and hands each output to handleScreenOutput. Close goes through
 * the handler injected in the constructor, while LoginRequest goes through the handler passed in
 * with each call.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.presentation.entry.HotelStoriesEntryOutput
import ru.torbetra.feed.hotel_stories.presentation.error.HotelStoriesErrorScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.error.ui.HotelStoriesErrorScreenFragment
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.story_form.ui.HotelStoryFormFragment
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelStoriesEntryCoordinatorDelegate @Inject constructor(
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>,
    private val storyCreationFlowOutputHandler: (StoryCreationFlowOutput) -> Unit,
    private val storyCreationFlowConfig: StoryCreationFlowConfig,
) :
    SolutionScreenCoordinatorDelegate<Unit, HotelStoriesEntryOutput, StoryCreationFlowOutput>(
        coroutineScope,
        inputOutput,
    ) {

    override fun handleScreenOutput(
        output: HotelStoriesEntryOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (StoryCreationFlowOutput) -> Unit,
    ) {
        // Each branch handles exactly one output type, and each either navigates or emits one flow
        // output, never both.
        when (output) {
            is HotelStoriesEntryOutput.StartCreationFormScreen -> {
                // The form config joins flow-wide values with the payload the entry screen
                // produced. For example, a flow config holding hotelGeoId and sourcePage plus the
                // output's storyPayload gives a form config carrying all three.
                val startScreenConfig = HotelStoryFormScreenConfig(
                    hotelGeoId = storyCreationFlowConfig.hotelGeoId,
                    sourcePage = storyCreationFlowConfig.sourcePage,
                    storyPayload = output.storyPayload,
                )

                // The form fragment receives its config only through the arguments bundle built by
                // createArgs.
                navigator.navigateSafe(
                    R.id.action_promo_to_story_form,
                    args = HotelStoryFormFragment.createArgs(startScreenConfig)
                )
            }

            is HotelStoriesEntryOutput.Close -> {
                // Close ends the whole flow instead of stepping back to an earlier screen.
                storyCreationFlowOutputHandler(StoryCreationFlowOutput.Close)
            }

            is HotelStoriesEntryOutput.ShowUgcRequirements -> {
                // The requirements screen is opened with no arguments, so it depends on nothing
                // from the flow config.
                navigator.navigateSafe(R.id.action_entry_to_show_ugc)
            }

            is HotelStoriesEntryOutput.LoginRequest -> {
                // The login request carries sourcePage from the flow config, so the caller can
                // tell which page the flow was opened from.
                solutionOutputHandler.invoke(
                    StoryCreationFlowOutput.LoginRequest(storyCreationFlowConfig.sourcePage),
                )
            }

            is HotelStoriesEntryOutput.ShowError -> {
                // The error screen gets only the error. If the user retries, the error delegate
                // rebuilds the entry config from the flow config.
                navigator.navigateSafe(
                    R.id.action_entry_to_error,
                    args = HotelStoriesErrorScreenFragment.createArgs(
                        HotelStoriesErrorScreenConfig(
                            commonError = output.error,
                        )
                    )
                )
            }
        }
    }
}
