/*
 * Holds the display state of one story: its ordered slides as an ImmutableList, plus its read,
 * like, close and auto-switch settings.
 */
package ru.torbetra.story.presentation.details.model.item

import kotlinx.collections.immutable.ImmutableList

data class StoryUiModel(
    val id: String,
    val hasRead: Boolean,
    val analyticsName: String,
    val slidesAutoSwitchDuration: Int?,
    val showSlideBar: Boolean,
    val closable: Boolean,
    val isLiked: Boolean,
    val slides: ImmutableList<StorySlideUiModel>,
    val isIxreNiaEnabled: Boolean,
    val ixreNiaSlideId: String?
)
