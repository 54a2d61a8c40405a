/*
 * Connects the InAppStory UGC editor to coroutines. Editor callbacks become
 * HotelStoriesEditorEvent values in a cold flow, and closing is delegated to UGCInAppStoryManager.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.model

import com.inappstory.sdk.ugc.UGCEditorCallback
import com.inappstory.sdk.ugc.UGCInAppStoryManager
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.hotel_stories.presentation.widget.model.HotelStoriesEditorEvent

internal class InAppStoryInteractorEditorImpl @Inject constructor() : InAppStoryEditor {

    override fun subscribeToEditorCallbacks(): Flow<HotelStoriesEditorEvent> = callbackFlow {
        val callback = object : UGCEditorCallback {
            override fun editorEvent(
                eventName: String,
                eventData: HashMap<String, Any>?
            ) {
                // Events that from maps to null are dropped. trySend does not suspend, so an event
                // is lost if the channel is full or closed.
                HotelStoriesEditorEvent.from(
                    eventName = eventName,
                    eventData = eventData,
                )?.let { event ->
                    trySend(event)
                }
            }
        }
        UGCInAppStoryManager.setEditorCallback(callback)

        // awaitClose, given no block, suspends until the collector cancels, which keeps the flow
        // open for callbacks.
        awaitClose()
    }

    override fun closeEditor() {
        UGCInAppStoryManager.closeEditor()
    }
}
