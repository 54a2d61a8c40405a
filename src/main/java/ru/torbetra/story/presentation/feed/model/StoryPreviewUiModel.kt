package ru.torbetra.story.presentation.feed.model

import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * This class represents model of data for a story preview.
 */
data class StoryPreviewUiModel(
	val id: String,
	val analyticsName: String,
	val hasRead: Boolean,
	val title: TextUiModel,
	val thumb: String,
)
