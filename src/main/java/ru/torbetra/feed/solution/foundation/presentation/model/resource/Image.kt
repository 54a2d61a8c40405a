/*
 * An image as the feed screens show it: an icon or a drawable that is at hand (Present), or one
 * loaded from a url or a local file (Loadable) with an optional placeholder and fallback. Any of
 * them may be tinted.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.resource

import androidx.annotation.DrawableRes
import java.io.File
import ru.torbetra.foundation.presentation.model.ColorUiModel

sealed interface Image {
    val tint: ColorUiModel?

    sealed interface Present : Image {
        /**
         * What identifies the image to a loader.
         */
        val id: Any
    }

    sealed interface Loadable : Image {
        val source: Any
        val placeholder: Resource?
        val fallback: Resource?
    }

    data class Icon(
        val icon: ru.torbetra.icon.Icon,
        override val tint: ColorUiModel? = null,
    ) : Present {
        override val id: Any
            get() = icon
    }

    data class Resource(
        @DrawableRes val imageResId: Int,
        override val tint: ColorUiModel? = null,
    ) : Present {
        override val id: Any
            get() = imageResId
    }

    data class Url(
        val url: String,
        override val placeholder: Resource? = null,
        override val fallback: Resource? = placeholder,
        override val tint: ColorUiModel? = null,
    ) : Loadable {
        override val source: Any
            get() = url
    }

    data class Local(
        val file: File,
        override val placeholder: Resource? = null,
        override val fallback: Resource? = placeholder,
        override val tint: ColorUiModel? = null,
    ) : Loadable {
        override val source: Any
            get() = file
    }
}
