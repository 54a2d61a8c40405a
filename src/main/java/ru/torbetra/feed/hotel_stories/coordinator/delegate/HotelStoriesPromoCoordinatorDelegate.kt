/*
 * Handles the promo screen's outputs: Continue opens the story form with whatever payload the
 * promo screen carried, and Close ends the flow. The form config merges that payload with
 * hotelGeoId and sourcePage from the injected StoryCreationFlowConfig, just as the entry delegate
 * does for its own form start. Close goes through the constructor-injected handler and not through
 * the per-call solutionOutputHandler.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenOutput
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.story_form.ui.HotelStoryFormFragment
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelStoriesPromoCoordinatorDelegate @Inject constructor(
    private val storyCreationFlowConfig: StoryCreationFlowConfig,
    private val storyCreationFlowOutputHandler: (StoryCreationFlowOutput) -> Unit,
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesPromoScreenOutput>,
) :
    SolutionScreenCoordinatorDelegate<Unit, HotelStoriesPromoScreenOutput, StoryCreationFlowOutput>(
        coroutineScope,
        inputOutput,
    ) {

    override fun handleScreenOutput(
        output: HotelStoriesPromoScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (StoryCreationFlowOutput) -> Unit,
    ) {
        when (output) {
            is HotelStoriesPromoScreenOutput.Continue -> {
                // The payload is passed on as is; it can be null here.
                handleContinue(navigator, output.storyPayload)
            }

            is HotelStoriesPromoScreenOutput.Close -> {
                storyCreationFlowOutputHandler(StoryCreationFlowOutput.Close)
            }
        }
    }

    /**
     * Builds the form config and navigates to the form. A null storyPayload goes into the config
     * unchanged, so the form starts without prefilled payload.
     */
    private fun handleContinue(
        navigator: Solution.Navigator,
        storyPayload: HotelStoryPayload,
    ) {
        val startScreenConfig = HotelStoryFormScreenConfig(
            hotelGeoId = storyCreationFlowConfig.hotelGeoId,
            sourcePage = storyCreationFlowConfig.sourcePage,
            storyPayload = storyPayload,
        )

        // The form fragment gets its config only through the arguments bundle from createArgs.
        navigator.navigateSafe(
            R.id.action_promo_to_story_form,
            args = HotelStoryFormFragment.createArgs(startScreenConfig)
        )
    }
}
