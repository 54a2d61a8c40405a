/*
 * Extension functions that convert a slide's layout parts into domain types: alignment, close
 * cross, background and image. Cross colors and color backgrounds use the color conversion from
 * the content mappers, and image URLs are copied unchanged.
 */
package ru.torbetra.story.data.mapper

import ru.torbetra.story.data.model.SlideApiModel
import ru.torbetra.story.domain.model.StorySlide

internal fun SlideApiModel.VerticalAlignment.toDomainModel() = when (this) {
    SlideApiModel.VerticalAlignment.TOP -> StorySlide.VerticalAlignment.TOP
    SlideApiModel.VerticalAlignment.BOTTOM -> StorySlide.VerticalAlignment.BOTTOM
}

internal fun SlideApiModel.Cross.toDomainModel() = StorySlide.Cross(
    tintColor = tintColor.toDomainModel(),
    backgroundColor = backgroundColor.toDomainModel(),
)

/**
 * Exhaustive over the two background kinds: a color background converts its color, and an image
 * background keeps only its url.
 */
internal fun SlideApiModel.Background.toDomainModel(): StorySlide.Background = when (this) {
    is SlideApiModel.Background.Color -> StorySlide.Background.Color(
        color = color.toDomainModel(),
    )
    is SlideApiModel.Background.Image -> StorySlide.Background.Image(
        url = url,
    )
}

internal fun SlideApiModel.Image.toDomainModel() = StorySlide.Image(
    url = url,
    maskUrl = maskUrl,
)
