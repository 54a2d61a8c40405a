/*
 * Holds a fixed color palette for a text input in a light and a dark theme, and picks the color
 * for each part from the input's enabled, error, focus and hover state. Label, value and
 * placeholder colors are plain lookups. Background and border are composables that return
 * State<Color>: while enabled they animate changes over 150 ms, and while disabled they switch at
 * once. Callers pick a theme entry and call these methods on each recomposition.
 */
package ru.torbetra.kite.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Every color except cursor is private, so callers get colors only through the state-based methods
 * below.
 */
enum class InputColors(
    val cursor: Color,
    private val contentErrorLabel: Color,
    private val contentErrorValue: Color,
    private val contentErrorPlaceholder: Color,
    private val contentDisabledLabel: Color,
    private val contentDisabledValue: Color,
    private val contentDisabledPlaceholder: Color,
    private val contentEnabledLabel: Color,
    private val contentEnabledValue: Color,
    private val contentEnabledPlaceholder: Color,
    private val borderDefault: Color,
    private val borderHover: Color,
    private val borderFocused: Color,
    private val borderDisabled: Color,
    private val backgroundDefault: Color,
    private val backgroundDisabled: Color,
    private val backgroundError: Color
) {
    Light(
        cursor = Color(92, 157, 255, 255),
        contentErrorLabel = Color(38, 39, 56, 153),
        contentErrorValue = Color(38, 39, 56, 255),
        contentErrorPlaceholder = Color(38, 39, 56, 153),
        contentDisabledLabel = Color(38, 39, 56, 153),
        contentDisabledValue = Color(38, 39, 56, 153),
        contentDisabledPlaceholder = Color(38, 39, 56, 153),
        contentEnabledLabel = Color(38, 39, 56, 153),
        contentEnabledValue = Color(38, 39, 56, 255),
        contentEnabledPlaceholder = Color(38, 39, 56, 153),
        borderDefault = Color(194, 196, 214, 255),
        borderHover = Color(125, 113, 255, 255),
        borderFocused = Color(125, 113, 255, 255),
        borderDisabled = Color(194, 196, 214, 153),
        backgroundDefault = Color(255, 255, 255, 255),
        backgroundDisabled = Color(242, 242, 247, 255),
        backgroundError = Color(255, 232, 158, 255)
    ),
    /**
     * Dark reuses Light's error content colors, so error text looks the same in both themes.
     */
    Dark(
        cursor = Color(143, 191, 255, 255),
        contentErrorLabel = Color(38, 39, 56, 153),
        contentErrorValue = Color(38, 39, 56, 255),
        contentErrorPlaceholder = Color(38, 39, 56, 153),
        contentDisabledLabel = Color(242, 242, 247, 76),
        contentDisabledValue = Color(242, 242, 247, 76),
        contentDisabledPlaceholder = Color(242, 242, 247, 76),
        contentEnabledLabel = Color(242, 242, 247, 153),
        contentEnabledValue = Color(242, 242, 247, 255),
        contentEnabledPlaceholder = Color(242, 242, 247, 153),
        borderDefault = Color(84, 88, 125, 255),
        borderHover = Color(123, 128, 167, 255),
        borderFocused = Color(123, 128, 167, 255),
        borderDisabled = Color(84, 88, 125, 153),
        backgroundDefault = Color(51, 54, 77, 255),
        backgroundDisabled = Color(51, 54, 77, 255),
        backgroundError = Color(253, 187, 33, 255)
    );

    fun label(
        isEnabled: Boolean,
        hasError: Boolean
    ): Color {
        // Disabled is checked before error, so a disabled input with an error gets the disabled
        // color: isEnabled=false and hasError=true returns contentDisabledLabel.
        return when {
            isEnabled.not() -> contentDisabledLabel
            hasError -> contentErrorLabel
            else -> contentEnabledLabel
        }
    }

    fun value(
        isEnabled: Boolean,
        hasError: Boolean
    ): Color {
        // Uses the same precedence as label: disabled, then error, then enabled.
        return when {
            isEnabled.not() -> contentDisabledValue
            hasError -> contentErrorValue
            else -> contentEnabledValue
        }
    }

    fun placeholder(
        isEnabled: Boolean,
        hasError: Boolean
    ): Color {
        // Uses the same precedence again, so label, value and placeholder always agree on which
        // state is shown.
        return when {
            isEnabled.not() -> contentDisabledPlaceholder
            hasError -> contentErrorPlaceholder
            else -> contentEnabledPlaceholder
        }
    }

    @Composable
    fun background(
        isEnabled: Boolean,
        hasError: Boolean
    ): State<Color> = when {
        // A disabled input is not animated. Each branch is a separate composable call, so
        // re-enabling creates a new animation that starts at its target and snaps instead of
        // fading.
        isEnabled.not() -> rememberUpdatedState(backgroundDisabled)
        else -> animateColorAsState(
            animationSpec = animationSpec(),
            targetValue = if (hasError) {
                backgroundError
            } else {
                backgroundDefault
            },
            label = "InputBackground"
        )
    }

    @Composable
    fun border(
        isEnabled: Boolean,
        isFocused: State<Boolean>,
        isHovered: State<Boolean>
    ): State<Color> = when {
        isEnabled.not() -> rememberUpdatedState(borderDisabled)

        else -> animateColorAsState(
            animationSpec = animationSpec(),
            targetValue = when {
                // Focus takes priority over hover, so an input that is both focused and hovered
                // gets borderFocused.
                isFocused.value -> borderFocused
                isHovered.value -> borderHover
                else -> borderDefault
            },
            label = "InputBorderColor"
        )
    }

    /**
     * Background and border share this 150 ms tween, so both fade at the same speed.
     */
    private fun animationSpec() = tween<Color>(durationMillis = InputAnimationDuration)
}
