/*
 * Stores every storyScreen argument so the same call can be repeated with a new Composer and
 * changed flags.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class StoryScreenLambda26(private val state: StoryScreenState, private val onRetry: () -> Unit, private val onClose: () -> Unit, private val onAction: (SlideAction) -> Unit, private val onSlideClick: (Any) -> Unit, private val onLinkClick: (Any) -> Unit, private val modifier: Modifier, private val changedBits: Int, private val defaultBits: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The stored changedBits and defaultBits travel unchanged, while composer and changed come
        // from each call.
        storyScreen(state, onRetry, onClose, onAction, onSlideClick, onLinkClick, modifier, changedBits, defaultBits, composer, changed)
    }
}
