/*
 * Immutable full story model holding its slides and display flags; hasRead defaults to false and
 * feedback to null.
 */
package ru.torbetra.story.domain.model

data class Story(
    val id: String,
    val analyticsName: String,
    val slidesAutoSwitchDuration: Int?,
    val showSlideBar: Boolean,
    val closable: Boolean,
    val isLiked: Boolean,
    val slides: List<StorySlide>,
    val hasRead: Boolean = false,
    val feedback: Feedback? = null,
)
