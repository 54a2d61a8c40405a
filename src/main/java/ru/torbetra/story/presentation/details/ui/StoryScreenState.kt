/*
 * Keeps one story's screen state in Compose snapshot state, so UI reading it recomposes on change;
 * the slide position always comes from the pager, and Holder is a parcelable snapshot of the
 * story.
 */
package ru.torbetra.story.presentation.details.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.parcelize.Parcelize
import ru.torbetra.story.presentation.details.model.StoryProgressState

data class StoryScreenState(
    val storyId: String,
    val storyIndex: Int
) {
    var progressState by mutableStateOf<StoryProgressState>(StoryProgressState.Empty)
    var isLongPressed by mutableStateOf(false)
    var slidesPagerState by mutableStateOf(PagerState { 0 })
    val currentSlideIndex: Int
        get() = slidesPagerState.currentPage

    /**
     * Uses targetPage, not currentPage, so during a swipe this already points at the slide being
     * scrolled to, while currentSlideIndex still reports the old one.
     */
    val contentPosition: ContentPosition
        get() = ContentPosition(storyIndex, slidesPagerState.targetPage)

    @Parcelize
    data class Holder(
        val storyId: String,
        val storyIndex: Int,
        val slidesCount: Int,
        val startSlideIndex: Int
    ) : Parcelable
}
