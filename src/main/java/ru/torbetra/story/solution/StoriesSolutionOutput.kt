/*
 * Events the stories feature sends to its host: a preview tap with the details config, a deep link
 * to open, and the loaded, empty, loading and dismissed states.
 */
package ru.torbetra.story.solution

sealed interface StoriesSolutionOutput {

    class OnStoryPreviewClicked(
        val storyDetailsConfig: StoryDetailsConfig
    ) : StoriesSolutionOutput

    class OpenDeepLink(
        val deeplink: String,
    ) : StoriesSolutionOutput

    data object OnLoaded : StoriesSolutionOutput

    data object OnEmpty : StoriesSolutionOutput

    data object OnLoading : StoriesSolutionOutput

    data object OnDetailsDismissed : StoriesSolutionOutput
}
