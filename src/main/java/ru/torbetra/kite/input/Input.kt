/*
 * Builds a single-line text field on top of BasicTextField and draws all of its chrome inside the
 * decoration box: a bordered row with optional left addon, the middle section with label and
 * placeholder, an optional control and right addon, and an optional hint below. Text style and
 * spacing come from the InputSize. Colors come from the light or dark InputColors, depending on
 * the current color scheme. One interaction source collects both focus from the text field and
 * hover from the row. Those states drive the animated border and the scope handed to the control.
 * Two hidden overloads keep old binary signatures alive by turning their corners argument into a
 * shape and forwarding to the main function.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.modifier.border
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.text.normal

/**
 * Default size for every Input that is not given one explicitly, falling back to InputSize._500
 * when no provider is set. Input also builds its default shape from this size, since a parameter
 * default may read an earlier parameter.
 */
val LocalInputSize = compositionLocalOf { InputSize._500 }

/**
 * Текстовое поле
 *
 * @param value текущее значение
 * @param onValueChange обработчик изменения значения
 * @param modifier модификатор
 * @param size размер поля
 * @param isEnabled флаг включения/отключения поля
 * @param hasError флаг ошибки поля
 * @param label опциональное содержимое лейбла
 * @param placeholder опциональное содержимое плейсхолдера
 * @param isPlaceholderPersistent флаг постоянного отображения плейсхолдера
 * @param hint опциональное содержимое хинта
 * @param leftAddon опциональное содержимое левого компонента
 * @param rightAddon опциональное содержимое правого компонента
 * @param control опциональное содержимое контрола поля
 * @param keyboardOptions [KeyboardOptions] для ввода на софтовой клавиатуре
 * @param keyboardActions [KeyboardActions], их обработчики
 * @param visualTransformation [VisualTransformation]
 * @param onTextLayout обработчик результата разметки текста
 * @param interactionSource [MutableInteractionSource] для отслеживания интеракций с компонентом
 * @param shape форма
 * @param readOnly флаг запрета редактирования значения
 */
@Composable
fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    isPlaceholderPersistent: Boolean = false,
    hint: (@Composable () -> Unit)? = null,
    leftAddon: (@Composable () -> Unit)? = null,
    rightAddon: (@Composable () -> Unit)? = null,
    control: (@Composable (scope: InputControlScope) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = InputDefaults.shape(size),
    readOnly: Boolean = false,
) {
    // The same instance is shared by BasicTextField (focus), hoverable (hover) and the state
    // collectors below, so all of them observe one stream. A caller passing their own source can
    // watch those interactions too; otherwise a remembered private one survives recomposition.
    val interactionSource_ = interactionSource ?: remember { MutableInteractionSource() }
    // rememberUpdatedState keeps one State object whose value is refreshed on every recomposition.
    // It can therefore serve as a stable remember key below while readers still see the current
    // emptiness of value.
    val inputIsEmpty_ = rememberUpdatedState(value.isEmpty())
    // Only an exact match with ColorScheme.Light picks the light palette; every other scheme falls
    // through to the dark one.
    val colors = if (LocalColorScheme.current == ColorScheme.Light) {
        InputColors.Light
    } else {
        InputColors.Dark
    }
    // The value text color depends on both the enabled flag and the error flag, so toggling either
    // restyles the typed text.
    val textStyle = size.valueTextStyle.copy(color = colors.value(isEnabled, hasError))
    val labelStyle = size.labelTextStyle
    // The placeholder style is derived from the value style after the color is applied, so it
    // shares the size-specific typography and state color before normal adjusts it.
    val placeholderStyle = textStyle.normal
    // Everything in the trailing lambda is the decoration box, so label, addons, control and hint
    // are all laid out as part of the text field itself. singleLine together with maxLines = 1
    // keeps the value on one line.
    BasicTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        enabled = isEnabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        maxLines = 1,
        singleLine = true,// Input не supports multiline
        visualTransformation = visualTransformation,
        interactionSource = interactionSource_,
        onTextLayout = onTextLayout,
        cursorBrush = remember(colors.cursor) { SolidColor(colors.cursor) },

        ) { textFieldState ->
        Column(
            modifier = Modifier.width(IntrinsicSize.Min),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(size.gap),
        ) {

            // propagateMinConstraints passes the Box's minimum constraints straight to the content
            // Row. The Box itself is measured through inputLayoutMeasure. The enclosing Column
            // uses IntrinsicSize.Min width, so this Box decides how wide the hint below may be.
            Box(propagateMinConstraints = true, modifier = Modifier.layout(inputLayoutMeasure)) {
                // Hover is only emitted while the row's hoverable is enabled, so a disabled field
                // never reports hover here.
                val isHoveredState = interactionSource_.collectIsHoveredAsState()
                val isFocusedState = interactionSource_.collectIsFocusedAsState()
                // Focus and hover are passed as State objects rather than values. Because it is
                // read through a delegate, the border picks up the animated value whenever the
                // animation updates it.
                val borderEffect by animateBorderStrokeAsState(
                    size = size,
                    colors = colors,
                    isEnabled = isEnabled,
                    isFocused = isFocusedState,
                    isHovered = isHoveredState,
                )

                // Content
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .hoverable(interactionSource_, isEnabled)
                        .defaultMinSize(minWidth = size.minSize, minHeight = size.minSize)
                        .border(borderEffect, shape)
                        .background(colors.background(isEnabled, hasError).value, shape)
                        .padding(horizontal = size.paddingHorizontal)
                ) {
                    // Left addon
                    if (leftAddon != null) {
                        // The icon size is provided only around the addon content, so icons inside
                        // an addon match the field size without affecting the rest of the field.
                        CompositionLocalProvider(
                            LocalRichIconSize provides size.addonRichIconSize,
                            content = { leftAddon() },
                        )
                        // The gap after the left addon exists only when the addon does. Without an
                        // addon, the middle section starts right after the row padding.
                        Spacer(modifier = Modifier.width(size.addonLeftPaddingRight))
                    }

                    // Middle section
                    Box(modifier = Modifier.weight(1f).padding(horizontal = size.inputPaddingHorizontal)) {
                        // The weighted Box gives the middle section all width left over after the
                        // addons and control. textFieldState is the inner text field slot from
                        // BasicTextField and is handed on for the middle section to place.
                        // Emptiness and focus are passed as plain values read at this point.
                        InputMiddleSection(
                            inputIsEmpty = inputIsEmpty_.value,
                            labelTextStyle = labelStyle,
                            placeholderTextStyle = placeholderStyle,
                            size = size,
                            colors = colors,
                            innerTextField = textFieldState,
                            fakeTextField = null,
                            label = label,
                            placeholder = placeholder,
                            isPlaceholderPersistent = isPlaceholderPersistent,
                            isSingleLine = true,
                            isEnabled = isEnabled,
                            hasError = hasError,
                            isFocused = isFocusedState.value,
                        )
                    }

                    // Control
                    if (control != null) {
                        // Error and enabled flags are wrapped in updated states so the control
                        // scope below can stay the same object across recompositions while still
                        // reading current values.
                        val hasErrorState = rememberUpdatedState(hasError)
                        val enabledState = rememberUpdatedState(isEnabled)
                        // This shadows the focus state collected in the Box scope with a second
                        // collection over the same interaction source, so both report the same
                        // focus.
                        val isFocusedState = interactionSource_.collectIsFocusedAsState()
                        // Keyed on the stable emptiness State and on size, the scope is rebuilt
                        // only when the size changes. Typing or focus changes flow through the
                        // State fields instead of creating a new scope.
                        val inputControlScope = remember(inputIsEmpty_, size) {
                            InputControlScope(size, hasErrorState, isFocusedState, enabledState, inputIsEmpty_)
                        }
                        // The control reads size, error, focus, enabled and emptiness from the
                        // scope. It is placed after the middle section and before the right addon.
                        control(inputControlScope)
                    }

                    // Right addon
                    if (rightAddon != null) {
                        // This mirrors the left addon: the gap appears only when a right addon is
                        // given and sits between it and whatever precedes it in the row.
                        Spacer(modifier = Modifier.width(size.addonRightPaddingLeft))
                        CompositionLocalProvider(
                            LocalRichIconSize provides size.addonRichIconSize,
                            content = { rightAddon() },
                        )
                    }
                }
            }

            // Hint
            if (hint != null) {
                // The hint sits below the bordered row, separated by size.gap from the Column
                // arrangement. Its width is bounded by the Column's minimum intrinsic width.
                InputHint(size = size, content = { hint() })
            }
        }
    }
}

/**
 * Текстовое поле
 *
 * [Устарел] Используется для сохранения бинарной совместимости.
 * Заменен версией с [shape] параметром
 *
 * @param value текущее значение
 * @param onValueChange обработчик изменения значения
 * @param modifier модификатор
 * @param size размер поля
 * @param isEnabled флаг включения/отключения поля
 * @param hasError флаг ошибки поля
 * @param label опциональное содержимое лейбла
 * @param placeholder опциональное содержимое плейсхолдера
 * @param isPlaceholderPersistent флаг постоянного отображения плейсхолдера
 * @param hint опциональное содержимое хинта
 * @param leftAddon опциональное содержимое левого компонента
 * @param rightAddon опциональное содержимое правого компонента
 * @param control опциональное содержимое контрола поля
 * @param keyboardOptions [KeyboardOptions] для ввода на софтовой клавиатуре
 * @param keyboardActions [KeyboardActions], их обработчики
 * @param visualTransformation [VisualTransformation]
 * @param onTextLayout обработчик результата разметки текста
 * @param interactionSource [MutableInteractionSource] для отслеживания интеракций с компонентом
 * @param corners скругленные края
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Поддерживается для сохранения бинарной совместимости. Заменен версией с shape параметром",
)
/**
 * Hidden deprecation removes this overload from source resolution but keeps it in the binary, so
 * already compiled callers still link. It forwards every argument positionally in the main
 * overload's order, replacing corners with InputDefaults.shape(size, corners).
 */
@Composable
fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    isPlaceholderPersistent: Boolean = false,
    hint: (@Composable () -> Unit)? = null,
    leftAddon: (@Composable () -> Unit)? = null,
    rightAddon: (@Composable () -> Unit)? = null,
    control: (@Composable (scope: InputControlScope) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    corners: RoundedCorners = RoundedCorners.All,
) = Input(
    value, onValueChange, modifier, size, isEnabled, hasError,
    label, placeholder, isPlaceholderPersistent, hint, leftAddon, rightAddon, control,
    keyboardOptions, keyboardActions, visualTransformation, onTextLayout, interactionSource,
    InputDefaults.shape(size, corners),
)

/**
 * Текстовое поле
 *
 * [Устарел] Используется для сохранения бинарной совместимости.
 * Заменен версией с isPlaceholderPersistent параметром
 *
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Поддерживается для сохранения бинарной совместимости. Заменен версией с isPlaceholderPersistent " +
            "параметром",
)
/**
 * This older signature has no isPlaceholderPersistent, so forwarding by name leaves it at its
 * default of false. Since the other overload with corners is hidden, the named call resolves to
 * the main overload taking shape.
 */
@Composable
fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    hint: (@Composable () -> Unit)? = null,
    leftAddon: (@Composable () -> Unit)? = null,
    rightAddon: (@Composable () -> Unit)? = null,
    control: (@Composable (scope: InputControlScope) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource? = null,
    corners: RoundedCorners = RoundedCorners.All,
) = Input(
    value, onValueChange, modifier, size,
    isEnabled = isEnabled, hasError = hasError,
    label = label, placeholder = placeholder, hint = hint,
    leftAddon = leftAddon, rightAddon = rightAddon, control = control,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
    visualTransformation = visualTransformation, onTextLayout = onTextLayout,
    interactionSource = interactionSource, shape = InputDefaults.shape(size, corners),
)
