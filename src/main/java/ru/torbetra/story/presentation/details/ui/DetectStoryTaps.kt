/*
 * Maps taps on the slide area to previous or next slide, and tracks long presses in
 * StoryScreenState.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectStoryTaps(storyScreenState: StoryScreenState, onPreviousSlide: (StoryScreenState) -> Unit, onNextSlide: (StoryScreenState) -> Unit, width: MutableIntState) {
    detectTapGestures(onLongPress = {
        storyScreenState.isLongPressed = true
    }, onPress = {
        tryAwaitRelease()
        storyScreenState.isLongPressed = false
    }, onTap = { offset ->
        // Left half of the screen goes back, right half goes forward
        if (offset.x < width.intValue / 2) onPreviousSlide(storyScreenState) else onNextSlide(storyScreenState)
    })
}
