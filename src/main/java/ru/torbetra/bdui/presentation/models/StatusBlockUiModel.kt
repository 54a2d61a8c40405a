/*
 * An error or info block: title, subtitle, one button, an icon and an optional background.
 */
package ru.torbetra.bdui.presentation.models

import androidx.annotation.DrawableRes
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Each optional part is either absent or a sealed choice between a value supplied from outside and
 * a local default.
 */
data class StatusBlockUiModel(
    val title: Text?,
    val subtitle: Text?,
    val button: Button?,
    val icon: Icon?,
    val background: Background? = null,
) {
    data class Text(
        val value: TextUiModel,
        val color: HexColor? = null,
    )

    /**
     * Configurable carries a full button model; Default carries only a label text.
     */
    sealed interface Button {
        @JvmInline
        value class Configurable(val value: ButtonUiModel) : Button

        @JvmInline
        value class Default(val value: TextUiModel) : Button
    }

    /**
     * An icon is either a local drawable resource id or an image url string.
     */
    sealed interface Icon {
        @JvmInline
        value class DrawableResource(@DrawableRes val value: Int) : Icon

        @JvmInline
        value class Url(val value: String) : Icon
    }

    /**
     * Color wraps a given ColorUiModel and Default carries nothing; the field's own default of
     * null is a third state, distinct from Background.Default.
     */
    sealed interface Background {
        @JvmInline
        value class Color(val value: ColorUiModel) : Background

        data object Default : Background
    }
}
