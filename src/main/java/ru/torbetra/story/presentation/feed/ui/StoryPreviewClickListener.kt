/*
 * Callback contract for reacting to a tap on a story preview.
 */
package ru.torbetra.story.presentation.feed.ui

/**
 * This interface is used for handling click on preview ui element.
 */
internal fun interface StoryPreviewClickListener {

	/**
	 * Receives the tapped preview's position and its story id.
	 */
	fun onStoryPreviewClick(previewIndex: Int, storyId: String)
}
