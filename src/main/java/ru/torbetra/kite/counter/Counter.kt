/*
 * Renders a numeric counter: a subtract button, a centred value and an add button in one row. One
 * overload reads and changes a CounterState; the other only shows a caller-supplied value and
 * forwards clicks, enabling each button by comparing the value with the bounds. Both overloads
 * pass their buttons and text as slots to CounterLayout. CounterLayout sizes the text box from the
 * digit count of the wider bound, so the row keeps its width as the value changes. Negative values
 * are drawn with the Unicode minus sign, which is also the glyph measured for that width.
 */
package ru.torbetra.kite.counter

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.IconButton
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.numericAccent

/**
 * Default bounds for the stateless overload and for rememberCounterState, so both start with the
 * same range.
 */
private const val DefaultMinValue: Int = 0
private const val DefaultMaxValue: Int = 99

/**
 * Both overloads read this as their default size, so providing it on a parent sets the size for
 * every Counter below it that gets no explicit size.
 */
public val LocalCounterSize: ProvidableCompositionLocal<CounterSize> = compositionLocalOf { CounterSize._500 }

/**
 * Visual counter with two buttons (add and subtract) and a text field.
 *
 * @param modifier Counter modifier
 * @param state Current Counter state. Could be used to control its value from outside
 * @param size Counter size. Default value is *CounterSize._500*
 * @param style Counter style. Default value is *CounterStyle.secondary*
 * @param addInteractionSource *MutableInteractionSource* that you can use to observe events
 * of "add" button
 * @param subtractInteractionSource *MutableInteractionSource* that you can use to observe events
 * of "subtract" button
 */
@Composable
public fun Counter(
    modifier: Modifier = Modifier,
    state: CounterState = rememberCounterState(),
    size: CounterSize = LocalCounterSize.current,
    style: CounterStyle = CounterStyle.Secondary,

    addInteractionSource: MutableInteractionSource? = null,
    subtractInteractionSource: MutableInteractionSource? = null
) {
    val buttonSize = size.buttonSize

    // The shape is rebuilt only when the button size changes, not on every recomposition caused by
    // a value change.
    val shape = remember(buttonSize) {
        ButtonDefaults.shape(buttonSize)
    }

    val buttonColors = style.buttonColors
    // The state's own bounds are read here because CounterLayout needs them to size the text box,
    // separately from the canAdd/canSubtract checks used for enabling.
    val min = state.minValue
    val max = state.maxValue

    CounterLayout(
        size = size,
        modifier = modifier,
        subtractButton = {
            IconButton(
                onClick = { state.subtract() },
                colors = buttonColors,
                size = buttonSize,
                isEnabled = state.canSubtract,
                shape = shape,
                interactionSource = subtractInteractionSource,
                content = {
                    Icon(Icons.minus_outline, null)
                }
            )
        },
        text = {
            Text(
                text = getDisplayValue(state.value),
                color = KiteTheme.colors.contentNeutralPrimary,
                maxLines = 1,
                style = size.style,
                typographyStyle = TypographyStyle.NumericAccent
            )
        },
        addButton = {
            IconButton(
                onClick = { state.add() },
                colors = buttonColors,
                size = buttonSize,
                isEnabled = state.canAdd,
                shape = shape,
                interactionSource = addInteractionSource,
                content = {
                    Icon(Icons.plus_outline, null)
                }
            )
        },
        maxValue = max,
        minValue = min
    )
}

/**
 * Visual counter with two buttons (add and subtract) and a text field.
 *
 * @param value Counter value
 * @param onAdd Callback on *Add* button click
 * @param onSubtract Callback on *Subtract* button click
 * @param modifier Counter modifier
 * @param size Counter size. Default value is *CounterSize._500*
 * @param style Counter style. Default value is *CounterStyle.secondary*
 * @param minValue Min allowed counter value. Default value is 0
 * @param maxValue Max allowed counter value. Default value is 99
 * @param addInteractionSource [MutableInteractionSource] that you can use to observe events
 * of "add" button
 * @param subtractInteractionSource [MutableInteractionSource] that you can use to observe events
 * of "subtract" button
 */
@Composable
public fun Counter(
    value: Int,
    onAdd: () -> Unit,
    onSubtract: () -> Unit,
    modifier: Modifier = Modifier,
    size: CounterSize = LocalCounterSize.current,
    style: CounterStyle = CounterStyle.Secondary,
    minValue: Int = DefaultMinValue,
    maxValue: Int = DefaultMaxValue,

    addInteractionSource: MutableInteractionSource? = null,
    subtractInteractionSource: MutableInteractionSource? = null
) {
    // This overload holds no state, so nothing changes unless the caller updates value from
    // onAdd/onSubtract.
    val buttonSize = size.buttonSize

    val shape = remember(buttonSize) {
        ButtonDefaults.shape(buttonSize)
    }

    val buttonColors = style.buttonColors

    CounterLayout(
        size = size,
        modifier = modifier,
        subtractButton = {
            IconButton(
                onClick = onSubtract,
                colors = buttonColors,
                size = buttonSize,
                isEnabled = value > minValue,
                shape = shape,
                interactionSource = subtractInteractionSource,
                content = { Icon(Icons.minus_outline, null) }
            )
        },
        text = {
            Text(
                text = getDisplayValue(value),
                color = KiteTheme.colors.contentNeutralPrimary,
                maxLines = 1,
                style = size.style,
                typographyStyle = TypographyStyle.NumericAccent
            )
        },
        addButton = {
            IconButton(
                onClick = onAdd,
                colors = buttonColors,
                size = buttonSize,
                isEnabled = value < maxValue,
                shape = shape,
                interactionSource = addInteractionSource,
                content = { Icon(Icons.plus_outline, null) }
            )
        },
        maxValue = maxValue,
        minValue = minValue
    )
}

/**
 * Remember counter state.
 *
 * @param initialValue Initial counter value
 * @param step Value increasing/decreasing step
 * @param maxValue Max allowed value
 * @param minValue Min allowed value
 */
@Composable
public fun rememberCounterState(
    initialValue: Int = 0,
    step: Int = 1,
    maxValue: Int = DefaultMaxValue,
    minValue: Int = DefaultMinValue
): CounterState {
    // The saver is built from the same step and bounds, so a restored state keeps the
    // configuration currently passed in.
    val stateSaver = CounterState.Saver(step, maxValue, minValue)

    // Changing step, maxValue or minValue discards the saved state and creates a new one from
    // initialValue. Changing initialValue alone keeps the existing state.
    return rememberSaveable(step, maxValue, minValue, saver = stateSaver) {
        CounterState(
            initialValue = initialValue,
            step = step,
            maxValue = maxValue,
            minValue = minValue
        )
    }
}

/**
 * Custom counter layout.
 *
 * @param size Counter size
 * @param minValue Min allowed counter value
 * @param maxValue Max allowed counter value
 * @param addButton Custom add button implementation
 * @param subtractButton Custom subtract button implementation
 * @param text Custom text implementation
 * @param modifier Modifier
 */
@Composable
internal inline fun CounterLayout(
    size: CounterSize,
    minValue: Int,
    maxValue: Int,
    addButton: @Composable () -> Unit,
    subtractButton: @Composable () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The arrangement depends only on the size's gap, so it is recreated only when the size
    // changes.
    val arrangement = remember(size) {
        counterArrangement(size.gap)
    }

    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // Text box width fits the widest of min and max values
    val textSize = remember(size, textMeasurer, maxValue, minValue, density) {
        // The measured width is in pixels and is converted to Dp with the current density. This is
        // why density is one of the remember keys.
        with(density) {
            counterTextSize(
                maxValue = maxValue,
                minValue = minValue,
                textStyle = size.style.numericAccent,
                textMeasurer = textMeasurer
            ).width.toDp()
        }
    }

    // Children go in fixed order: subtract, the fixed-width text box, then add. The text is
    // centred inside its box, so short values stay centred between the buttons.
    Row(
        modifier = modifier,
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        subtractButton()
        Box(
            modifier = Modifier.width(textSize),
            contentAlignment = Alignment.Center
        ) {
            text()
        }
        addButton()
    }
}

/**
 * This arrangement places children as SpaceBetween but reports the given gap as its spacing. A Row
 * uses that spacing as the space it reserves between children when measuring. So the gap is the
 * minimum distance, and extra width pushes the buttons to the edges.
 */
internal fun counterArrangement(spacing: Dp): Arrangement.Horizontal =
    object : Arrangement.Horizontal by Arrangement.SpaceBetween {
        override val spacing: Dp = spacing
    }

/**
 * Computes the number of characters: 1 plus floor(log10(|value|)), plus one for a leading minus.
 * Examples: 99 gives 1 + 1 = 2, 100 gives 3, -5 gives 2, and 0 is handled separately as 1.
 * Converting to Double before abs keeps Int.MIN_VALUE from overflowing, so it gives 11.
 */
private fun getSymbolsCount(value: Int): Int {
    val minSymbols = 1

    var count = if (value == 0) {
        minSymbols
    } else {
        minSymbols + log10(abs(value.toDouble())).toInt()
    }

    if (value < 0) {
        count += 1
    }

    return count
}

private fun counterTextSize(
    maxValue: Int,
    minValue: Int,
    textStyle: TextStyle,
    textMeasurer: TextMeasurer
): IntSize {
    // Both bounds are counted because a negative minimum can need more characters than the
    // maximum. For example, min -10 (3 characters) against max 99 (2 characters) gives 3.
    val symbolsCount = max(getSymbolsCount(maxValue), getSymbolsCount(minValue))
    // Every character is budgeted at the measured width of one minus sign. With the defaults
    // 0..99, the box is two minus-sign widths wide and one line tall.
    val minusSymbolSize = textMeasurer.measure(MinusChar.toString(), textStyle).size

    return IntSize(width = minusSymbolSize.width * symbolsCount, height = minusSymbolSize.height)
}

/**
 * Negative numbers are shown with MinusChar instead of the ASCII hyphen produced by toString.
 */
private fun getDisplayValue(value: Int) = when {
    value >= 0 -> value.toString()
    // abs(Int.MIN_VALUE) overflows and stays negative in Int, so the value is widened to Long
    // first. This prints 2147483648 after the minus sign rather than a doubled sign.
    value == Int.MIN_VALUE -> "$MinusChar${abs(value.toLong())}"
    else -> "$MinusChar${abs(value)}"
}

/**
 * The Unicode minus sign (U+2212) is shared by display and measurement, so the reserved width is
 * based on the same glyph that a negative value renders.
 */
private const val MinusChar = '\u2212'
