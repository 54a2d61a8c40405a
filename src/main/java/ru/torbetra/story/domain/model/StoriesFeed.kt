/*
 * Pairs the list of story previews with an automatic-switch flag.
 */
package ru.torbetra.story.domain.model

data class StoriesFeed(
    val stories: List<StoryPreview>,
    val storiesAutoSwitch: Boolean,
)
