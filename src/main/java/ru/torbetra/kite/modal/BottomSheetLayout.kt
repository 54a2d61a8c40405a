/*
 * Builds the layout shown inside a bottom sheet. A shaped Panel is padded for the sheet's window
 * insets, and MainLayoutInternal arranges the top bar, the main content and the bottom bar inside
 * it. The content insets live in a MutableWindowInsets holder. Whenever the insets already
 * consumed by ancestors or earlier modifiers change, the holder is refilled with what is left, so
 * content never pads twice for the same area. The Footer extension builds a flat panel with a
 * separator over padded content, suited to the bottomBar slot.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.mainlayout.MainLayoutInternal
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors

/**
 * Создаёт [Panel] с ограниченным минимальным размером, предназначенный для отображения
 * внутри **BottomSheetDialog**.
 *
 * @param modifier Модификатор, применяемый к [BottomSheetLayout].
 * @param topBar Закрепленная сверху панель с содержимым.
 * @param bottomBar Закрепленная снизу панель с содержимым.
 * @param containerColor Цвет фона.
 * @param contentColor Цвет основного содержимого, идущего после [topBar].
 * @param contentWindowInsets Свойство отступов для [content] [BottomSheetLayout], чтобы расположить
 * содержимое с правильными отступами в зависимости от области целевого экрана.
 * В большинстве случаев используется [BottomSheetLayoutDefaults.contentWindowInsets].
 * @param contentAdditionalPaddings Дополнительные отступы для основного содержимого.
 * @param content Основное содержимое, на которое [contentWindowInsets] распространяются внутренние
 * отступы, а [contentAdditionalPaddings] применяет дополнительные отступы.
 */
@Composable
fun BottomSheetLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    contentWindowInsets: WindowInsets = BottomSheetLayoutDefaults.contentWindowInsets,
    contentAdditionalPaddings: PaddingValues = BottomSheetLayoutDefaults.contentAdditionalPaddings,
    content: @Composable (innerPaddings: PaddingValues) -> Unit,
) {
    // The holder starts with the full contentWindowInsets and is keyed on them, so passing
    // different insets creates a fresh holder instead of keeping stale values.
    val safeInsets = remember(contentWindowInsets) { MutableWindowInsets(contentWindowInsets) }
    val shape = BottomSheetLayoutDefaults.shape
    // The callback modifier comes after this padding in the chain, so the insets consumed here
    // count as consumed for the content.
    val sheetModifier = modifier.windowInsetsPadding(BottomSheetLayoutDefaults.sheetWindowInsets)
    // The lambda is remembered so the modifier gets a stable instance between recompositions.
    // exclude subtracts side by side: if the content asks for 24dp at the bottom and 24dp of it is
    // already consumed, 0dp is left.
    val onConsumedWindowInsetsChanged = remember(safeInsets, contentWindowInsets) {
        { consumedWindowInsets: WindowInsets ->
            safeInsets.insets = contentWindowInsets.exclude(consumedWindowInsets)
        }
    }

    // The modifier chain is the caller's modifier, then the sheet inset padding, then the
    // consumed-insets listener, in that order.
    Panel(
        modifier = sheetModifier.onConsumedWindowInsetsChanged(onConsumedWindowInsetsChanged),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // The holder is passed by reference, so the layout reads whatever values the callback last
        // set. A minimum height of 196dp keeps a sheet with little content from collapsing.
        MainLayoutInternal(
            topBar = topBar,
            content = content,
            contentWindowInsets = safeInsets,
            contentAdditionalPaddings = contentAdditionalPaddings,
            bottomBar = bottomBar,
            snackbar = null,
            fillMaxHeight = false,
            modifier = Modifier.defaultMinSize(
                minHeight = 196.dp
            ),
        )
    }
}

/**
 * Создаёт [Panel] с [Column], содержащей [HorizontalSeparator], размещаемой в нижней части.
 * Может использоваться для размещения дополнительного закрепленного содержимого в нижней части [BottomSheetLayout].
 *
 * @param modifier Модификатор, применяемый к [Footer].
 * @param containerColor Цвет фона.
 * @param contentColor Цвет основного содержимого.
 * @param windowInsets Отступы окна для распределения внутренних отступов.
 * @param content Содержимое футера.
 */
@Composable
fun BottomSheetLayoutDefaults.Footer(
    modifier: Modifier = Modifier,
    containerColor: Color = PanelColors.primary,
    contentColor: Color = primaryContentColorFor(containerColor),
    windowInsets: WindowInsets = footerWindowInsets,
    content: @Composable () -> Unit,
) {
    // RectangleShape gives the footer square corners, unlike the sheet's own shape.
    Panel(
        modifier = modifier,
        shape = RectangleShape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // Insets pad the column inside the panel, so the background still fills the inset area
        // while the separator and content stay out of it.
        Column(
            modifier = Modifier.windowInsetsPadding(windowInsets),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HorizontalSeparator()

            // With propagateMinConstraints, the minimum size from fillMaxWidth passes to the
            // child, so a single child is stretched to the full width less 16dp on each side.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
                // Content is placed at the top start of the padded box.
                content()
            }
        }
    }
}
