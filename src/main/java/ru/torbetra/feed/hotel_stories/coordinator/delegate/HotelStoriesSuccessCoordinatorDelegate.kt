/*
 * Handles the success screen's outputs: opening a URL and closing both become flow outputs, and
 * AddNewStory starts the story form again. This delegate has no constructor-injected output
 * handler, so every flow output goes through the solutionOutputHandler passed in with each call. A
 * new form gets hotelGeoId and sourcePage from the injected StoryCreationFlowConfig, so every
 * story added in a row is tied to the same hotel and source page as the first.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.story_form.ui.HotelStoryFormFragment
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenOutput
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelStoriesSuccessCoordinatorDelegate @Inject constructor(
    private val storyCreationFlowConfig: StoryCreationFlowConfig,
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesSuccessScreenOutput>,
) : SolutionScreenCoordinatorDelegate<Unit, HotelStoriesSuccessScreenOutput, StoryCreationFlowOutput>(
    coroutineScope,
    inputOutput,
) {

    override fun handleScreenOutput(
        output: HotelStoriesSuccessScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (StoryCreationFlowOutput) -> Unit,
    ) {
        when (output) {
            is HotelStoriesSuccessScreenOutput.OpenUrl -> {
                // The URL is forwarded unchanged; opening it is left to whoever receives the flow
                // output.
                solutionOutputHandler(StoryCreationFlowOutput.OpenUrl(output.url))
            }

            is HotelStoriesSuccessScreenOutput.Close -> {
                solutionOutputHandler(StoryCreationFlowOutput.Close)
            }

            is HotelStoriesSuccessScreenOutput.AddNewStory -> {
                // Adding another story reuses the flow config but takes a new payload from this
                // output, which may be null.
                handleAddNewStory(navigator, output.storyPayload)
            }
        }
    }

    /**
     * Builds a fresh form config and navigates with the success-to-form action, so the new form is
     * opened from the success screen.
     */
    private fun handleAddNewStory(
        navigator: Solution.Navigator,
        storyPayload: HotelStoryPayload,
    ) {
        val startScreenConfig = HotelStoryFormScreenConfig(
            hotelGeoId = storyCreationFlowConfig.hotelGeoId,
            sourcePage = storyCreationFlowConfig.sourcePage,
            storyPayload = storyPayload,
        )

        navigator.navigateSafe(
            R.id.action_success_to_story_form,
            args = HotelStoryFormFragment.createArgs(startScreenConfig)
        )
    }
}
