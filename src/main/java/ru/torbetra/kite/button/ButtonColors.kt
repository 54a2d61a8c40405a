/*
 * Defines a button palette for default, hovered and disabled states, plus the helpers that pick
 * from it. Every helper applies the same precedence: disabled first, then hovered, then default.
 * background and content return plain colors for the container and icon. labelColors builds the
 * four label colors as a State for the label list.
 */
package ru.torbetra.kite.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.loader.LoaderStyle

interface ButtonColors {
    /** Default container background. */
    val background: Color

    /** Default icon color. */
    val icon: Color

    /** Default title color. */
    val title: Color

    /** Default value color. */
    val value: Color

    /** Default subtitle color. */
    val subtitle: Color

    /** Default subvalue color. */
    val subvalue: Color

    /** Hovered container background. */
    val backgroundHovered: Color

    /** Hovered icon color. */
    val iconHovered: Color

    /** Hovered title color. */
    val titleHovered: Color

    /** Hovered value color. */
    val valueHovered: Color

    /** Hovered subtitle color. */
    val subtitleHovered: Color

    /** Hovered subvalue color. */
    val subvalueHovered: Color

    /** Loading style. */
    val loaderStyle: LoaderStyle

    /** Disabled container background. */
    val backgroundDisabled: Color

    /** Disabled icon color. */
    val iconDisabled: Color

    /** Disabled title color. */
    val titleDisabled: Color

    /** Disabled value color. */
    val valueDisabled: Color

    /** Disabled subtitle color. */
    val subtitleDisabled: Color

    /** Disabled subvalue color. */
    val subvalueDisabled: Color

    /**
     * Disabled takes precedence, so a disabled button never shows backgroundHovered.
     */
    fun background(enabled: Boolean, hovered: Boolean): Color {
        return when {
            !enabled -> backgroundDisabled
            hovered -> backgroundHovered
            else -> background
        }
    }

    /**
     * Content color comes from the icon set: enabled and hovered returns iconHovered, and disabled
     * returns iconDisabled whatever hovered is.
     */
    fun content(enabled: Boolean, hovered: Boolean): Color {
        return when {
            !enabled -> iconDisabled
            hovered -> iconHovered
            else -> icon
        }
    }

    /**
     * Reads hovered.value during composition, so a hover change recomposes the caller and
     * re-selects all four colors together.
     */
    @Composable
    fun labelColors(enabled: Boolean, hovered: State<Boolean>): State<LabelValueListColors> {
        val titleColor = when {
            !enabled -> titleDisabled
            hovered.value -> titleHovered
            else -> title
        }
        val valueColor = when {
            !enabled -> valueDisabled
            hovered.value -> valueHovered
            else -> value
        }
        val subtitleColor = when {
            !enabled -> subtitleDisabled
            hovered.value -> subtitleHovered
            else -> subtitle
        }
        val subvalueColor = when {
            !enabled -> subvalueDisabled
            hovered.value -> subvalueHovered
            else -> subvalue
        }

        // A fresh LabelValueListColors is built each time, but rememberUpdatedState keeps the same
        // State object and only updates its value, so readers of that State see the change.
        return rememberUpdatedState(
            LabelValueListColors(
                primaryLabelColor = titleColor,
                primaryValueColor = valueColor,
                secondaryLabelColor = subtitleColor,
                secondaryValueColor = subvalueColor,
            )
        )
    }
}
