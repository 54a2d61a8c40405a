/*
 * Holds the immutable display state of one story slide. Nested value types cover the alignment,
 * the close-button colors, an optional masked image and a background that is exactly one kind.
 */
package ru.torbetra.story.presentation.details.model.item

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.ColorUiModel

data class StorySlideUiModel(
    val id: String,
    val storyAnalyticsName: String,
    val cross: Cross,
    val verticalAlignment: VerticalAlignment,
    val background: Background,
    val image: Image?,
    val buttons: ButtonsCollectionUiModel?,
    val slots: ImmutableList<SlotUiModel>
) {
    enum class VerticalAlignment {
        TOP, BOTTOM
    }

    /**
     * Sealed, so a when over a background is exhaustive once it covers both the URL-backed Image
     * case and the Color case.
     */
    sealed class Background {
        data class Image(
            val url: String
        ) : Background()

        data class Color(
            val color: ColorUiModel
        ) : Background()
    }

    data class Image(
        val url: String,
        val maskUrl: String?
    )

    data class Cross(
        val tintColor: ColorUiModel,
        val backgroundColor: ColorUiModel
    )
}
