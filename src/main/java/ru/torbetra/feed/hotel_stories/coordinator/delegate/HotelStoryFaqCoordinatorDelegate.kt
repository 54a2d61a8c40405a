/*
 * Handles output from the FAQ screen inside the story-creation flow. The base delegate feeds each
 * screen output to handleScreenOutput, which either steps back in navigation or lifts the event to
 * flow output through the injected outputHandler.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.hotel_stories.presentation.faq.HotelStoryFaqScreenOutput
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelStoryFaqCoordinatorDelegate @Inject constructor(
    private val outputHandler: (StoryCreationFlowOutput) -> Unit,
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, HotelStoryFaqScreenOutput>
) : SolutionScreenCoordinatorDelegate<Unit, HotelStoryFaqScreenOutput, StoryCreationFlowOutput>(
    coroutineScope = coroutineScope,
    inputOutput = inputOutput
) {
    override fun handleScreenOutput(
        output: HotelStoryFaqScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (StoryCreationFlowOutput) -> Unit
    ) = when (output) {
        is HotelStoryFaqScreenOutput.Close -> {
            // Close only pops the FAQ screen with navigateUp and leaves the story-creation flow
            // open.
            navigator.navigateUp()
        }
        is HotelStoryFaqScreenOutput.OpenUrl -> {
            // The URL value is passed on unchanged as flow output, and opening it is left to
            // whoever handles that output.
            outputHandler.invoke(StoryCreationFlowOutput.OpenUrl(output.url))
        }
    }
}
