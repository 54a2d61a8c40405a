/*
 * Builds the squircle input shape, using the size's border radius and rounding all corners unless
 * told otherwise.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.graphics.Shape

import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.LocalTextStyle
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.InternalLabelValue

internal object InputDefaults {

    fun shape(size: InputSize, roundedCorners: RoundedCorners = RoundedCorners.All): Shape =
        SquircledCornerShape(
            size = size.borderRadius,
            roundedCorners = roundedCorners,
        )
}

/*
 * Supplies two composables for input fields. InputHint draws hint text through InternalLabelValue,
 * using the secondary neutral color and the hint style of the given size. InputControl builds an
 * InputControlScope and runs its content inside it. The scope reads the error, enablement and
 * focus through State objects, so content sees their latest values without the scope being
 * rebuilt.
 */
/**
 * Represents the hint of an input.
 *
 * @param size The input size which defines the style of hint
 * @param modifier the [Modifier] to be applied to the Hint.
 * @param content slot for the Hint.
 */
@Composable
fun InputHint(
    size: InputSize,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    InternalLabelValue(
        label = content,
        value = null,
        modifier = modifier,
        labelColor = KiteTheme.colors.contentNeutralSecondary,
        style = size.hintStyle,
    )
}

/**
 * Provides the [InputControlScope] to the content of an input.
 *
 * @param inputIsEmpty the provider of `isEmpty` state from input field's layout.
 * @param enabled Indicates whether input is enabled.
 * @param hasError Indicates whether input has an error.
 * @param size the size for input field.
 * @param interactionSource the [InteractionSource] representing the stream of [Interaction]s.
 * @param content the content of the control.
 */
@Composable
internal fun InputControl(
    inputIsEmpty: State<Boolean>,
    enabled: Boolean,
    hasError: Boolean,
    size: InputSize,
    interactionSource: MutableInteractionSource,
    content: @Composable InputControlScope.() -> Unit,
) {
    // rememberUpdatedState keeps one State whose value tracks the latest argument, so the scope
    // remembered below sees new error and enabled values even though it is rebuilt only when
    // inputIsEmpty or size changes.
    val hasErrorUpdated = rememberUpdatedState(hasError)
    val enabledUpdated = rememberUpdatedState(enabled)
    // Focus is derived from the focus interactions emitted by the interaction source and exposed
    // as State, so the scope needs no key for it.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Only inputIsEmpty and size are keys, because the other inputs already reach the scope as
    // State.
    val scope = remember(inputIsEmpty, size) {
        InputControlScope(
            size = size,
            hasError = hasErrorUpdated,
            isFocused = isFocused,
            isEnabled = enabledUpdated,
            inputIsEmpty = inputIsEmpty,
        )
    }

    scope.content()
}
