/*
 * UI model for a small badge: optional leading icon or image, text, optional trailing icon and a
 * style. The two colors are derived from the style through the Kite theme, so they can only be
 * read inside composition.
 */
package ru.torbetra.feed.mtp_details.presentation.common.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme

data class BadgeUiModel(
    val leadingContent: Content?,
    val text: TextUiModel,
    val trailingIcon: Icon?,
    val style: Style,
) {
    enum class Style {
        PRIMARY,
        NEUTRAL,
        NEGATIVE,
        ;
    }

    val contentColor: Color
        /**
         * Each style gets its own text color, and only NEGATIVE uses a negative tone.
         */
        @Composable get() = when (style) {
            Style.PRIMARY -> KiteTheme.colors.contentNeutralPrimary
            Style.NEUTRAL -> KiteTheme.colors.contentNeutralSecondary
            Style.NEGATIVE -> KiteTheme.colors.contentNegativeSecondary
        }

    val backgroundColor: Color
        /**
         * PRIMARY and NEUTRAL share the neutral overlay background and differ only in content
         * color.
         */
        @Composable get() = when (style) {
            Style.PRIMARY,
            Style.NEUTRAL,
            -> KiteTheme.colors.overlayNeutral

            Style.NEGATIVE -> KiteTheme.colors.overlayNegative
        }

    /**
     * Leading content is either an icon or an image, each wrapped in an inline value class.
     */
    sealed interface Content {

        @JvmInline
        value class IconUiModel(val value: Icon) : Content

        @JvmInline
        value class ImageUiModel(val value: Image) : Content
    }
}
