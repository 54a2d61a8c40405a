/*
 * On each collected slide index, reads that slide's cross colors and writes them into the two
 * shared MutableState color holders.
 */
package ru.torbetra.story.presentation.details.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.story.presentation.details.model.item.StoryUiModel

internal class TopBarSlideCollector(private val story: StoryUiModel, private val context: Context, private val closeIconBackgroundColor: MutableState<Color>, private val closeIconTintColor: MutableState<Color>) : FlowCollector<Int> {
    override suspend fun emit(
        slideIndex: Int
    ) {
        // An index outside the slides is ignored, leaving both colors unchanged.
        val slide = story.slides.getOrNull(slideIndex) ?: return
        // resolve uses the Context to turn each color model into an int that Color wraps.
        closeIconBackgroundColor.value = Color(resolve(context, slide.cross.backgroundColor))
        closeIconTintColor.value = Color(resolve(context, slide.cross.tintColor))
    }
}
