/*
 * Read-only text field API: the current overload takes a Shape and hands every argument unchanged
 * to Input, which does the drawing and click handling. Two hidden deprecated overloads keep older
 * signatures that took RoundedCorners, and one of those also has no control slot. Each builds a
 * Shape from size and roundedCorners through InputDefaults.shape and then calls the current
 * overload, so all paths end in one Input call.
 */
package ru.torbetra.kite.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import kotlin.DeprecationLevel
import ru.torbetra.kite.input.Input
import ru.torbetra.kite.input.InputControlScope
import ru.torbetra.kite.input.InputDefaults
import ru.torbetra.kite.input.InputSize
import ru.torbetra.kite.input.LocalInputSize
import ru.torbetra.kite.shape.RoundedCorners

/**
 * # Поле с текстом только для чтения
 * [size] — размер от которого зависят размеры [label], [placeholder], [control] и их отступы
 * [isEnabled] — состояние компонента, по нему определяется стиль отображения
 * [hasError] — признак наличия ошибки, по нему вычисляется цвет [hint] и бордера компонента
 * [onClick] — необязательный обработчик клика по полю
 * [control] — контрол на правой части поля ввода
 * [shape] — форма поля, по умолчанию зависит от [size]
 *
 * @see Input
 */
@Composable
public fun TextField(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    hint: (@Composable () -> Unit)? = null,
    control: (@Composable (InputControlScope.() -> Unit))? = null,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    role: Role? = null,
    hasError: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = InputDefaults.shape(size),
) {
    // Pure pass-through: the field has no state of its own, and Input receives the same arguments
    // the caller gave. The default shape is worked out from the size value actually passed, not
    // from LocalInputSize. If a caller overrides size but not shape, the corners still match that
    // size.
    Input(
        text = text,
        modifier = modifier,
        onClick = onClick,
        isEnabled = isEnabled,
        role = role,
        interactionSource = interactionSource,
        shape = shape,
        hasError = hasError,
        size = size,
        label = label,
        placeholder = placeholder,
        hint = hint,
        control = control,
    )
}


/**
 * # Поле с текстом только для чтения
 * [size] — размер от которого зависят размеры [label], [placeholder], [control] и их отступы
 * [isEnabled] — состояние компонента, по нему определяется стиль отображения
 * [hasError] — признак наличия ошибки, по нему вычисляется цвет [hint] и бордера компонента
 * [onClick] — необязательный обработчик клика по полю
 * [control] — контрол на правой части поля ввода
 * [roundedCorners] — признак скругления сторон
 *
 * @see Input
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Поддерживается для сохранения бинарной совместимости. " +
        "Заменен версией с shape параметром"
)
/**
 * HIDDEN keeps this overload in the compiled binary, so callers built against the old signature
 * still link. Source code can no longer call it, and it takes no part in overload resolution. That
 * is why a call giving only text never becomes ambiguous with the current overload.
 * NonRestartableComposable gives this forwarder no restart scope of its own, so it runs again only
 * when its caller recomposes.
 */
@Composable
@NonRestartableComposable
public fun TextField(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    hint: (@Composable () -> Unit)? = null,
    control: (@Composable (InputControlScope.() -> Unit))? = null,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    role: Role? = null,
    hasError: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    roundedCorners: RoundedCorners = RoundedCorners.All,
) {
    // Because shape is a named argument, this call reaches the current overload. The
    // roundedCorners choice survives only inside the Shape built here. With the default
    // RoundedCorners.All, the result is whatever InputDefaults.shape returns for that size with
    // All.
    TextField(
        text = text,
        modifier = modifier,
        onClick = onClick,
        isEnabled = isEnabled,
        role = role,
        interactionSource = interactionSource,
        shape = InputDefaults.shape(
            size = size,
            roundedCorners = roundedCorners,
        ),
        hasError = hasError,
        size = size,
        label = label,
        placeholder = placeholder,
        hint = hint,
        control = control,
    )
}

/**
 * # Поле с текстом только для чтения
 * [size] — размер от которого зависят размеры [label], [placeholder] и их отступы
 * [isEnabled] — состояние компонента, по нему определяется стиль отображения
 * [hasError] — признак наличия ошибки, по нему вычисляется цвет [hint] и бордера компонента
 * [onClick] — необязательный обработчик клика по полю
 * [roundedCorners] — признак скругления сторон
 *
 * @see Input
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Поддерживается для сохранения бинарной совместимости. " +
        "Заменен версией с control параметром"
)
/**
 * This is the oldest signature, from before the control slot. It is also hidden and kept only for
 * binary compatibility with compiled callers.
 */
@Composable
public fun TextField(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    hint: (@Composable () -> Unit)? = null,
    size: InputSize = LocalInputSize.current,
    isEnabled: Boolean = true,
    role: Role? = null,
    hasError: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    roundedCorners: RoundedCorners = RoundedCorners.All,
) {
    // control is set to null explicitly, so Input draws no right-side control for callers of this
    // signature. The shape is built the same way as in the roundedCorners overload above, so the
    // two old signatures render identical corners for the same size.
    TextField(
        text = text,
        modifier = modifier,
        onClick = onClick,
        isEnabled = isEnabled,
        role = role,
        interactionSource = interactionSource,
        shape = InputDefaults.shape(
            size = size,
            roundedCorners = roundedCorners,
        ),
        hasError = hasError,
        size = size,
        label = label,
        placeholder = placeholder,
        hint = hint,
        control = null,
    )
}
