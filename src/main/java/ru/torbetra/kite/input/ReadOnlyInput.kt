/*
 * Renders a read-only text field: a column holding a bordered, optionally clickable container row
 * and an optional hint below it. One interaction source, taken from the caller or remembered
 * locally, is shared by the focusable column, the clickable and hoverable container and the
 * control scope. Focus and hover read from that source drive the animated border stroke and the
 * state that the control sees. Colors come from the light or dark input palette, picked from the
 * current color scheme. The hidden overload turns a corner radius into a shape and delegates to
 * the main function.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.modifier.border
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.normal

/**
 * Инпут, используемый для отображения текстовых данных, но не позволяющий редактировать их.
 * Не является тоглом / не позволяет "включить" редактирование по клику на контрол или иконку аддона.
 *
 * @param text текст, отображаемый в инпуте
 * @param modifier модификатор
 * @param onClick если не `null` поведение при клике/тапе применится к контейнеру поля [Input]
 * @param size размер [Input]
 * @param isEnabled включен [Input] или нет
 * @param hasError имеет [Input] негативное состояние или нет
 * @param interactionSource когда интеракция с [Input] происходит, этот [MutableInteractionSource] получает [Interaction]s, \
 * задавайте [interactionSource], если хотите наблюдать за такими интеракциями
 * @param role семантическая роль этого [Input], используется для a11y сервисов, если задавать не требуется -
 * оставьте `null`
 * @param label наименование поля
 * @param placeholder подсказка для состояния, когда [Input] пуст, т.е. когда значение отсутствует
 * @param hint дополнительная информация о [Input], отображаемая под полем, например, формат данных или текст ошибки
 * @param leftAddon контент, размещаемый в [Input] слева
 * @param rightAddon контент, размещаемый в [Input] справа
 * @param control контент, размещаемый между полем ввода и правым аддоном [rightAddon], с доступом к [InputControlScope]
 * @param shape форма контейнера [Input]
 */
@Composable
public fun Input(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    role: Role? = null,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    hint: @Composable (() -> Unit)? = null,
    leftAddon: @Composable (() -> Unit)? = null,
    rightAddon: @Composable (() -> Unit)? = null,
    control: @Composable (InputControlScope.() -> Unit)? = null,
    shape: Shape = InputDefaults.shape(size),
) {
    // A caller who passes a source receives the focus, hover and press interactions of the whole
    // field, because the same instance goes to focusable, clickable and hoverable below.
    val interactionSourceToUse: MutableInteractionSource = interactionSource
        ?: remember { MutableInteractionSource() }
    // состояние пустоты поля для [InputControlScope]
    val isEmpty = rememberUpdatedState(text.isEmpty())
    // Only a scheme equal to ColorScheme.Light selects the light palette; any other scheme,
    // including a custom one, falls back to InputColors.Dark.
    val inputColors = if (LocalColorScheme.current == ColorScheme.Light) InputColors.Light else InputColors.Dark
    val valueStyle = size.valueTextStyle
    val valueColor = inputColors.value(isEnabled, hasError)
    // The normal variant goes to the middle section as its basic style, while the field text
    // itself is drawn with the unmodified valueStyle and the state-dependent valueColor.
    val basicValueStyle = valueStyle.normal

    val labelStyle = size.labelTextStyle

    // The width modifier comes after the caller's modifier and sizes the column to its content's
    // minimum intrinsic width, so the container and the hint share one width.
    Column(
        modifier = modifier
            .focusable(interactionSource = interactionSourceToUse)
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(size.gap),
        horizontalAlignment = Alignment.Start,
    ) {

        // The layout block passes through: it measures the content with the incoming constraints,
        // reports exactly that size and places it at the start corner, mirrored in RTL by
        // placeRelative. propagateMinConstraints forwards the minimum constraints to the row.
        Box(
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            },
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
        ) {

            // Without a control no lambda is built, so none of the control's state is collected.
            // When a control is given, its states are created inside its own composition and read
            // through State objects, so current values reach it without rebuilding the scope.
            val controlContent: (@Composable () -> Unit)? = if (control != null) {
                {
                    val hasErrorState = rememberUpdatedState(hasError)
                    val isEnabledState = rememberUpdatedState(isEnabled)
                    val isFocusedState = interactionSourceToUse.collectIsFocusedAsState()
                    // isEmpty is the same State object on every recomposition, so in practice the
                    // scope is rebuilt only when size changes. hasError, isEnabled, focus and
                    // emptiness flow in through their States.
                    val controlScope = remember(isEmpty, size) {
                        InputControlScope(size, hasErrorState, isFocusedState, isEnabledState, isEmpty)
                    }
                    control.invoke(controlScope)
                }
            } else {
                null
            }

            // Clipping comes before clickable so the indication is bounded by the shape. clickable
            // is added only when onClick is non-null, and with isEnabled false it ignores clicks.
            var containerModifier = Modifier.clip(shape)
            onClick?.let { containerModifier = containerModifier.clickable(
                interactionSource = interactionSourceToUse,
                indication = LocalIndication.current,
                onClick = onClick,
                enabled = isEnabled,
                role = role
            ) }

            // These states are collected from the shared source, so focusing the outer column or
            // hovering the row both change the animated border.
            val stateIsHovered = interactionSourceToUse.collectIsHoveredAsState()
            val stateIsFocused = interactionSourceToUse.collectIsFocusedAsState()
            val inputBorderStroke = animateBorderStrokeAsState(
                size = size,
                colors = inputColors,
                isEnabled = isEnabled,
                isFocused = stateIsFocused,
                isHovered = stateIsHovered
            )

            // Order matters here: the clip and click area come first, the minimum size keeps the
            // row at least size.minSize square, and the border and background are drawn before the
            // horizontal padding, so both cover the padded area.
            Row(
                modifier = containerModifier
                    .hoverable(interactionSource = interactionSourceToUse, enabled = isEnabled)
                    .defaultMinSize(minWidth = size.minSize, minHeight = size.minSize)
                    .border(inputBorderStroke.value, shape)
                    .background(inputColors.background(isEnabled, hasError).value, shape)
                    .padding(horizontal = size.paddingHorizontal),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Addons get the size-specific rich icon size through a composition local. The
                // spacer is added only when the addon exists, so an absent addon leaves no gap.
                if (leftAddon != null) {
                    CompositionLocalProvider(LocalRichIconSize provides size.addonRichIconSize) {
                        leftAddon()
                    }
                    Spacer(Modifier.width(size.addonLeftPaddingRight))
                }
                // weight(1f) gives the middle section all width left after the addons and the
                // control.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = size.inputPaddingHorizontal)
                ) {
                    // Emptiness is passed here as a plain Boolean rather than the remembered
                    // State. isFocused reads the state's value, so a focus change recomposes this
                    // call.
                    InputMiddleSection(
                        text.isEmpty(),
                        labelStyle,
                        basicValueStyle,
                        size,
                        inputColors,
                        innerTextField = {
                            Text(text = text, color = valueColor, style = valueStyle)
                        },
                        fakeTextField = null,
                        label = label,
                        placeholder = placeholder,
                        isPlaceholderPersistent = false,
                        isSingleLine = true,
                        isEnabled = isEnabled,
                        hasError = hasError,
                        isFocused = stateIsFocused.value,
                    )
                }

                // The control is placed after the middle section and before the right addon's
                // spacer, so it always sits between the value and the right addon.
                controlContent?.invoke()
                if (rightAddon != null) {
                    Spacer(Modifier.width(size.addonRightPaddingLeft))
                    CompositionLocalProvider(LocalRichIconSize provides size.addonRichIconSize) {
                        rightAddon()
                    }
                }
            }
        }

        // hint
        if (hint != null) {
            // The hint is spaced from the container by size.gap through the column's arrangement
            // and is omitted entirely when null.
            InputHint(size = size, content = { hint() })
        }
    }

}

/**
 * Оверлоад компонента с радиусом углов скругления, для двоичной совместимости
 * @param radius радиус углов скругления
 */
@Deprecated(
    message = "Поддерживается для сохранения бинарной совместимости. Заменен версией с shape параметром",
    level = DeprecationLevel.HIDDEN
)
/**
 * DeprecationLevel.HIDDEN keeps this signature in compiled code for binary compatibility but makes
 * it invisible to new source, so existing binaries still link while new code calls the shape-based
 * version.
 */
@Composable
public fun Input(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    role: Role? = null,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    hint: @Composable (() -> Unit)? = null,
    leftAddon: @Composable (() -> Unit)? = null,
    rightAddon: @Composable (() -> Unit)? = null,
    control: @Composable (InputControlScope.() -> Unit)? = null,
    radius: RoundedCorners = RoundedCorners.All,
) {
    // Every argument is forwarded unchanged except radius, which InputDefaults.shape combines with
    // size. The default RoundedCorners.all requests rounding on every corner.
    Input(
        text= text,
        modifier = modifier,
        onClick = onClick,
        size = size,
        isEnabled = isEnabled,
        hasError = hasError,
        interactionSource = interactionSource,
        role = role,
        label = label,
        placeholder = placeholder,
        hint = hint,
        leftAddon = leftAddon,
        rightAddon = rightAddon,
        control = control,
        shape = InputDefaults.shape(size, radius),
    )
}
