/*
 * Wraps the Material3 modal bottom sheet with fixed styling: the panel colour, no drag handle, no
 * tonal elevation and a height bounded by the screen. The header, footer and body slots are passed
 * on to ModalBottomSheetLayout. rememberModalBottomSheetState builds the Material sheet state with
 * the half-open position turned off. It also adapts the caller's optional validator from
 * Material's SheetValue to this package's SheetValue. It then wraps the result in SheetState,
 * whose materialState is handed back to Material when the sheet is shown.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.torbetra.kite.modal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.panel.PanelColors

/**
 * Нижний sheet модалки.
 *
 * @param onDismissRequest Callback на закрытие.
 * @param modifier Modifier контейнера sheet.
 * @param sheetState Состояние sheet.
 * @param title Контент заголовка.
 * @param subtitle Контент подзаголовка.
 * @param back Контент кнопки возврата.
 * @param close Контент кнопки закрытия.
 * @param footer Контент footer.
 * @param contentWindowInsets Фабрика системных отступов.
 * @param properties Свойства sheet.
 * @param content Основной контент sheet.
 */
@Composable
public fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: (@Composable () -> Unit)? = null,
    subtitle: (@Composable () -> Unit)? = null,
    back: (@Composable ModalHeaderNavButtonScope.() -> Unit)? = null,
    close: (@Composable ModalHeaderNavButtonScope.() -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    contentWindowInsets: @Composable () -> WindowInsets = { ModalBottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties(),
    content: @Composable (PaddingValues) -> Unit,
) {
    // Высота экрана ограничивает максимальную высоту sheet
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    // heightIn caps the sheet at the screen height, so tall content never pushes it off screen.
    // defaultMinSize only lifts short content to 196dp. Dp.Unspecified as sheetMaxWidth lets the
    // sheet span the full width.
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .heightIn(max = screenHeight)
            .defaultMinSize(minHeight = 196.dp),
        sheetState = sheetState.materialState,
        sheetMaxWidth = Dp.Unspecified,
        containerColor = PanelColors.primary,
        contentColor = Color.Unspecified,
        tonalElevation = 0.dp,
        scrimColor = ModalDefaults.scrimColor,
        dragHandle = null,
        contentWindowInsets = contentWindowInsets,
        properties = properties.materialProps,
    ) {
        // The layout lays out title, subtitle, the back and close buttons, footer and content
        // inside the sheet, since the Material drag handle is disabled.
        ModalBottomSheetLayout(
            modifier = Modifier,
            title = title,
            subtitle = subtitle,
            back = back,
            close = close,
            footer = footer,
            content = content,
        )
    }
}

/**
 * Запоминает [SheetState] для bottom sheet.
 *
 * @param confirmValueChange Валидатор изменения значения.
 */
@Composable
public fun rememberModalBottomSheetState(
    confirmValueChange: ((SheetValue) -> Boolean)? = null,
): SheetState {
    // The caller's validator receives each Material value wrapped as SheetValue. Without a
    // validator, a plain function reference approves every change.
    val materialConfirmValueChange: (androidx.compose.material3.SheetValue) -> Boolean =
        if (confirmValueChange != null) {
            // Keying remember on the validator keeps the same adapter lambda across recompositions
            // and rebuilds it only when a different validator instance is passed.
            remember(confirmValueChange) {
                { value -> confirmValueChange(SheetValue(value)) }
            }
        } else {
            ::defaultConfirmValueChange
        }

    // skipPartiallyExpanded = true means the sheet only moves between hidden and expanded.
    val materialState =
        androidx.compose.material3.rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = materialConfirmValueChange,
        )

    // The remembered Material state is shared through this wrapper with ModalBottomSheet.
    return SheetState(materialState)
}

/**
 * Значение валидации [SheetValue] по умолчанию.
 */
internal fun defaultConfirmValueChange(sheetValue: androidx.compose.material3.SheetValue): Boolean = true
