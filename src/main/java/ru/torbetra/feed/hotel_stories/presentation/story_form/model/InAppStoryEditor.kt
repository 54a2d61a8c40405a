/*
 * Lets callers receive the in-app story editor's events as a flow and close that editor.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model

import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.hotel_stories.presentation.widget.model.HotelStoriesEditorEvent

interface InAppStoryEditor {

    fun subscribeToEditorCallbacks(): Flow<HotelStoriesEditorEvent>

    fun closeEditor()
}
