/*
 * Events the story creation flow hands to its host: close, open a URL, or request login.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation

/**
 * Событие из Flow.
 */
interface StoryCreationFlowOutput {

    object Close : StoryCreationFlowOutput

    data class OpenUrl(val url: String) : StoryCreationFlowOutput

    data class LoginRequest(val sourcePage: String) : StoryCreationFlowOutput

}
