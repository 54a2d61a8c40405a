package ru.torbetra.story.solution

/**
 * Inputs from the host into the stories solution.
 */
sealed interface StoriesSolutionInput {

    /** Fetch the stories feed again. */
    data object ReloadStories : StoriesSolutionInput
}
