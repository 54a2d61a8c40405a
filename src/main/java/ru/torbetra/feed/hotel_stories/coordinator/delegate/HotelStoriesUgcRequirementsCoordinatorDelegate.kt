/*
 * Turns output from the UGC requirements screen into story-creation flow output. The base
 * coordinator delegate, bound to the given coroutine scope and screen input/output, passes each
 * screen output to handleScreenOutput. There, Close becomes StoryCreationFlowOutput.Close.
 */
package ru.torbetra.feed.hotel_stories.coordinator.delegate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.hotel_stories.presentation.requirements.HotelStoriesUgcRequirementsOutput
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelStoriesUgcRequirementsCoordinatorDelegate @Inject constructor(
    coroutineScope: CoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, HotelStoriesUgcRequirementsOutput>,
    private val storyCreationFlowOutputHandler: (StoryCreationFlowOutput) -> Unit
) :
    SolutionScreenCoordinatorDelegate<Unit, HotelStoriesUgcRequirementsOutput, StoryCreationFlowOutput>(
        coroutineScope = coroutineScope,
        inputOutput = inputOutput
    ) {
    /**
     * Close goes to the injected storyCreationFlowOutputHandler rather than to the
     * solutionOutputHandler argument. Because the when is the expression body it must be
     * exhaustive, so a new output subtype won't compile until it gets a branch here.
     */
    override fun handleScreenOutput(
        output: HotelStoriesUgcRequirementsOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (StoryCreationFlowOutput) -> Unit
    ) = when (output) {
        is HotelStoriesUgcRequirementsOutput.Close -> storyCreationFlowOutputHandler.invoke(
            StoryCreationFlowOutput.Close
        )
    }
}
