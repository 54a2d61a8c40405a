/*
 * Closed set of events that a story slide reports to whoever handles them, so a when over
 * SlideAction must cover every case. Slide-level events carry the ContentPosition they happened
 * at. StoryOpened carries only an Int story index, and the object cases carry no data.
 */
package ru.torbetra.story.presentation.details.ui

import ru.torbetra.story.presentation.details.model.item.ButtonUiModel

sealed interface SlideAction {

    data object ReloadClicked : SlideAction
    /**
     * Being a data class, two LikeClicked values with the same position and isLiked flag compare
     * equal.
     */
    data class LikeClicked(
        val contentPosition: ContentPosition,
        val isLiked: Boolean
    ) : SlideAction

    data class ButtonClicked(
        val contentPosition: ContentPosition,
        val button: ButtonUiModel
    ) : SlideAction

    /**
     * Unlike the other click events, this one has no ContentPosition, only the raw link string.
     */
    data class SlotLinkClicked(
        val link: String
    ) : SlideAction

    data class SlideShown(
        val contentPosition: ContentPosition
    ) : SlideAction

    data class SlideShownUntilTheEndOfTime(
        val contentPosition: ContentPosition
    ) : SlideAction

    data class StoryCloseClicked(
        val contentPosition: ContentPosition
    ) : SlideAction

    data class StoryOpened(
        val storyPosition: Int
    ) : SlideAction

    data object CloseClicked : SlideAction

    data object ImageErrorShown : SlideAction
}
