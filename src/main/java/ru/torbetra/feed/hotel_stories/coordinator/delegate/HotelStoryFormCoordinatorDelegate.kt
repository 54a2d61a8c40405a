/*
 * Routes the story form screen's outputs. Close and OpenUrl are lifted to story-creation flow
 * output through the injected handler, while FAQ and success are navigation actions inside the
 * flow. The success route merges flow-wide data from StoryCreationFlowConfig with the submission
 * result carried by OpenSuccessScreen into the success bottom sheet's arguments.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.success.ui.HotelStoriesSuccessBottomSheetFragment
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelStoryFormCoordinatorDelegate @Inject constructor(
    private val storyCreationFlowConfig: StoryCreationFlowConfig,
    private val outputHandler: (StoryCreationFlowOutput) -> Unit,
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, HotelStoryFormScreenOutput>
) : SolutionScreenCoordinatorDelegate<Unit, HotelStoryFormScreenOutput, StoryCreationFlowOutput>(
    coroutineScope = coroutineScope,
    inputOutput = inputOutput
) {
    override fun handleScreenOutput(
        output: HotelStoryFormScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (StoryCreationFlowOutput) -> Unit
    ) {
        when (output) {
        is HotelStoryFormScreenOutput.Close -> {
            // Here Close ends the story-creation flow as a whole, unlike the FAQ screen's Close,
            // which only navigates up.
            outputHandler.invoke(StoryCreationFlowOutput.Close)
        }
        is HotelStoryFormScreenOutput.OpenUrl -> {
            outputHandler.invoke(StoryCreationFlowOutput.OpenUrl(output.url))
        }
        is HotelStoryFormScreenOutput.OpenSuccessScreen -> {
            handleSuccess(output, navigator)
        }
        is HotelStoryFormScreenOutput.ShowFAQ -> {
            // FAQ takes no arguments, and its own Close comes back to this form through
            // navigateUp.
            navigator.navigateSafe(R.id.action_story_form_to_faq)
        }
        }
    }

    /**
     * Builds the success screen config from two sources. hotelGeoId and sourcePage come from the
     * flow config fixed for this solution scope, while isStorySentOnModeration and storyPayload
     * come from this particular submission's output.
     */
    private fun handleSuccess(
        output: HotelStoryFormScreenOutput.OpenSuccessScreen,
        navigator: Solution.Navigator
    ) {
        // createArgs packs the config into fragment arguments, so the success sheet reads it from
        // its arguments when it is created.
        navigator.navigateSafe(
            actionId = R.id.action_story_form_to_success,
            args = HotelStoriesSuccessBottomSheetFragment.createArgs(
                config = HotelStoriesSuccessScreenConfig(
                    hotelGeoId = storyCreationFlowConfig.hotelGeoId,
                    isStorySentOnModeration = output.isStorySentOnModeration,
                    sourcePage = storyCreationFlowConfig.sourcePage,
                    storyPayload = output.storyPayload
                )
            )
        )
    }
}
