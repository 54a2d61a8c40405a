/*
 * Turns solution input events into reloads of the stories feed, using a quiet load so the current
 * content stays on screen while it refreshes.
 */
package ru.torbetra.story.presentation.feed.model

import kotlinx.coroutines.flow.FlowCollector

import ru.torbetra.story.solution.StoriesSolutionInput

internal class ReloadStoriesCollector(
    private val model: StoriesFeedViewModel
) : FlowCollector<StoriesSolutionInput> {

    override suspend fun emit(value: StoriesSolutionInput) =
        when (value) {
            // ReloadStories is the only input case, so this when covers all values.
            StoriesSolutionInput.ReloadStories -> loadStories()
        }

    private fun loadStories() = model.loadStories(showLoading = false)
}
