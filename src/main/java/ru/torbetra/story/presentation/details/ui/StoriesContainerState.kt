/*
 * Holds the index of the story being shown and keeps it across saved-instance state. Its Saver
 * copies the count and the index into a parcelable Holder.
 */
package ru.torbetra.story.presentation.details.ui

import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import kotlinx.parcelize.Parcelize

@Stable
class StoriesContainerState(val storiesCount: Int, initialStoryIndex: Int) {

    /**
     * This is Compose state, so readers recompose when it changes. The setter accepts any Int.
     */
    var currentStoryIndex by mutableIntStateOf(value = initialStoryIndex)

    companion object {

        // Restore rebuilds the state with the saved index as its starting story.
        fun Saver(): Saver<StoriesContainerState, Holder> = androidx.compose.runtime.saveable.Saver(
            save = { state -> Holder(state.storiesCount, state.currentStoryIndex) },
            restore = { holder -> StoriesContainerState(holder.storiesCount, holder.currentStoryIndex) }
        )
    }

    @Parcelize
    class Holder(val storiesCount: Int, val currentStoryIndex: Int) : Parcelable
}
