/*
 * Immutable slide model with its own nested background, image and cross types; image and buttons
 * are nullable.
 */
package ru.torbetra.story.domain.model

data class StorySlide(
    val id: String,
    val cross: Cross,
    val verticalAlignment: VerticalAlignment,
    val background: Background,
    val image: Image?,
    val buttons: ButtonsCollection?,
    val slots: List<Slot>,
) {
    /**
     * Sealed, so a when over a background is exhaustive: either a solid Content.Color or an image
     * URL.
     */
    sealed class Background {
        data class Color(
            val color: Content.Color,
        ) : Background()

        data class Image(
            val url: String,
        ) : Background()
    }

    enum class VerticalAlignment {
        TOP,
        BOTTOM,
    }

    /**
     * Only maskUrl may be null; url is always present.
     */
    data class Image(
        val url: String,
        val maskUrl: String?,
    )

    data class Cross(
        val tintColor: Content.Color,
        val backgroundColor: Content.Color,
    )
}
