/*
 * Serializable API shape of a story with its slides; a missing feedback key decodes as null.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
class StoryApiModel(
    val id: String,
    val analyticsName: String,
    val slidesAutoSwitchDuration: Int?,
    val closable: Boolean,
    val showSlideBar: Boolean,
    val slides: List<SlideApiModel>,
    val feedback: FeedbackApiModel? = null,
)
