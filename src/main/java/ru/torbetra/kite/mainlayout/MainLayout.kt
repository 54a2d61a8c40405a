/*
 * Builds a full-screen scaffold: a Panel paints the background and sets the content colour, and a
 * SubcomposeLayout measures optional top bar, snackbar and bottom bar before the body. The body is
 * subcomposed last because the PaddingValues passed to it are built from the measured bar heights,
 * the window insets and any extra paddings. MainLayout keeps a mutable insets holder that the
 * Panel modifier updates with ancestor-consumed insets, and MainLayoutInternal reads that same
 * holder while measuring. Placement order puts the bars and snackbar above the body, so they
 * overlap it rather than push it.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package ru.torbetra.kite.mainlayout

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.MutableWindowInsets
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.util.fastForEach
import kotlin.math.max
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.panel.Panel

/**
 * Каркас основной структуры экрана.
 * Определяет глобальный фон, занимает все доступное пространство и устанавливает базовый цвет контента.
 * Выстраивает элементы относительно системных отступов устройства (статус-бар, жестовая панель).
 * Поддерживает гибкие компоненты [snackbar], [topBar] и [bottomBar], которые перекрывают контент
 * исходя из их цветов, не имея собственного фона по умолчанию.
 *
 * @param modifier модификатор.
 * @param topBar композируемый элемент верхней панели.
 * @param bottomBar композируемый элемент нижней панели.
 * @param snackbar композируемый элемент для [Snackbar]. Плавает над основным контентом,
 * автоматически располагаясь над системными insets и вашей [bottomBar].
 * @param containerColor цвет фона главного контейнера.
 * @param contentColor базовый цвет контента.
 * @param contentWindowInsets отступы по умолчанию. Применяются перед [contentAdditionalPaddings].
 * @param contentAdditionalPaddings дополнительные отступы для выделения зоны контента внутри контейнера.
 * @param content слот тела экрана, в который передается [PaddingValues] для корректного отступа
 * от системных элементов и указанных баров.
 */
@Composable
public fun MainLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    snackbar: @Composable (() -> Unit)? = null,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    contentAdditionalPaddings: PaddingValues? = MainLayoutDefaults.contentAdditionalPaddings,
    content: @Composable (PaddingValues) -> Unit,
) {
    // One holder per contentWindowInsets value; the consumed-insets callback below writes into it,
    // and the same instance is what MainLayoutInternal reads during measurement.
    val insets = remember(contentWindowInsets) { MutableWindowInsets(contentWindowInsets) }

    Panel(
        modifier = modifier.onConsumedWindowInsetsChanged { consumedWindowInsets ->
            // Update the content insets, accounting for the insets that have been consumed
            // by any padding modifiers, etc.
            insets.insets = contentWindowInsets.exclude(consumedWindowInsets)
        },
        color = containerColor,
        contentColor = contentColor,
        shape = RectangleShape,
    ) {
        // fillMaxHeight is always true here, so the layout takes the full incoming max height
        // instead of sizing to its children.
        MainLayoutInternal(
            topBar = topBar,
            bottomBar = bottomBar,
            snackbar = snackbar,
            content = content,
            contentWindowInsets = insets,
            contentAdditionalPaddings = contentAdditionalPaddings,
            fillMaxHeight = true,
        )
    }
}

/**
 * HIDDEN keeps this overload for already compiled callers while removing it from source
 * resolution, so new calls always resolve to the overload with a snackbar slot.
 */
@Deprecated(
    message = "Поддерживается для сохранения обратной совместимости. Заменен на MainLayout с snackbar параметром",
    replaceWith = ReplaceWith(""),
    level = DeprecationLevel.HIDDEN,
)
@Composable
public fun MainLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable (() -> Unit)? = null,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    contentAdditionalPaddings: PaddingValues? = MainLayoutDefaults.contentAdditionalPaddings,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Delegates with no snackbar, so the result matches the newer overload called without that
    // slot.
    MainLayout(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbar = null,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        contentAdditionalPaddings = contentAdditionalPaddings,
        content = content,
    )
}

/**
 * Shared measuring core; it assumes contentWindowInsets already excludes whatever ancestors
 * consumed, and it never draws a background of its own.
 */
@Composable
internal fun MainLayoutInternal(
    topBar: @Composable (() -> Unit)?,
    content: @Composable (PaddingValues) -> Unit,
    contentWindowInsets: WindowInsets,
    contentAdditionalPaddings: PaddingValues?,
    bottomBar: @Composable (() -> Unit)?,
    snackbar: @Composable (() -> Unit)?,
    fillMaxHeight: Boolean,
    modifier: Modifier = Modifier,
) {
    SubcomposeLayout(modifier) { constraints ->
        val layoutWidth = constraints.maxWidth
        // Zero minimums let each slot measure smaller than the layout, e.g. under an exact 360x640
        // constraint a top bar can still report its own 56px height.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // Each slot is subcomposed under its own key, so its composition is kept separately across
        // remeasures; a null slot yields an empty list and a height of 0.
        val topBarPlaceables =
            topBar?.let { slot ->
                subcompose(MainLayoutContent.TopBar, slot)
                    .map { it.measure(looseConstraints) }
            }.orEmpty()
        // A slot may emit several children; the tallest one sets the slot height.
        val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

        val snackbarPlaceables =
            snackbar?.let { slot ->
                subcompose(MainLayoutContent.Snackbar, slot)
                    .map {
                        // The snackbar's available width shrinks by the left and right insets and
                        // its height by the bottom inset, so it is measured as if it could not
                        // enter the system bars.
                        it.measure(
                            looseConstraints.offset(
                                horizontal = -contentWindowInsets.getLeft(this, layoutDirection) -
                                        contentWindowInsets.getRight(this, layoutDirection),
                                vertical = -contentWindowInsets.getBottom(this),
                            ),
                        )
                    }
            }.orEmpty()
        val snackbarHeight = snackbarPlaceables.maxOfOrNull { it.height } ?: 0
        // Used only to centre the snackbar horizontally during placement.
        val snackbarWidth = snackbarPlaceables.maxOfOrNull { it.width } ?: 0

        val bottomBarPlaceables =
            bottomBar?.let { slot ->
                subcompose(MainLayoutContent.BottomBar, slot)
                    .map { it.measure(looseConstraints) }
            }.orEmpty()
        val bottomBarHeight = bottomBarPlaceables.maxOfOrNull { it.height } ?: 0

        // Distance from the layout bottom to the snackbar top: it sits on the bottom bar when one
        // has height, otherwise on the bottom inset. Example: snackbar 48px over a 56px bar gives
        // 104; with no bar and a 24px inset it gives 72; an absent or zero-height snackbar gives
        // 0.
        val snackbarOffsetFromBottom =
            if (snackbarHeight != 0) {
                snackbarHeight +
                    if (bottomBarHeight != 0) bottomBarHeight else contentWindowInsets.getBottom(this)
            } else {
                0
            }

        // Must run after the bars are measured, since the padding handed to content depends on
        // their heights.
        val bodyContentPlaceables =
            subcompose(MainLayoutContent.MainContent) {
                val insets = contentWindowInsets.asPaddingValues(this)
                // A present top bar replaces the top inset rather than adding to it, assuming the
                // bar itself covers the status bar area.
                val safeContentPadding = if (topBarPlaceables.isEmpty()) {
                    insets.calculateTopPadding()
                } else {
                    topBarHeight.toDp()
                }
                // Same rule at the bottom: a bottom bar's height stands in for the bottom inset.
                val safeBottomContentPadding = if (bottomBarPlaceables.isEmpty()) {
                    insets.calculateBottomPadding()
                } else {
                    bottomBarHeight.toDp()
                }

                var topPadding = 0.dp
                var bottomPadding = 0.dp
                var startPadding = 0.dp
                var endPadding = 0.dp
                // Null additional paddings leave all four extras at 0dp.
                contentAdditionalPaddings?.let {
                    topPadding = it.calculateTopPadding()
                    bottomPadding = it.calculateBottomPadding()
                    startPadding = it.calculateStartPadding(layoutDirection)
                    endPadding = it.calculateEndPadding(layoutDirection)
                }
                // Example: with a 56dp top bar and 16dp extra top padding, content gets top =
                // 72dp; with no top bar and a 24dp status bar inset it gets 40dp.
                val paddingValues = PaddingValues(
                    start = insets.calculateStartPadding(layoutDirection) + startPadding,
                    end = insets.calculateEndPadding(layoutDirection) + endPadding,

                    top = safeContentPadding + topPadding,
                    bottom = safeBottomContentPadding + bottomPadding,
                )
                // The body is not offset by this padding; it is placed at the origin and must
                // apply the values itself.
                content(paddingValues)
            }.map { it.measure(looseConstraints) }

        val maxContentHeight = bodyContentPlaceables.maxOfOrNull { it.height } ?: 0

        val height = if (fillMaxHeight) {
            constraints.maxHeight
        } else {
            // When not filling, height covers the taller of the body and the two bars stacked,
            // clamped to the incoming constraints.
            constraints.constrainHeight(max(maxContentHeight, topBarHeight + bottomBarHeight))
        }

        layout(layoutWidth, height) {
            // Placed first so every later placement draws above the body.
            bodyContentPlaceables.fastForEach { it.place(0, 0) }

            topBarPlaceables.fastForEach { it.place(0, 0) }

            snackbarPlaceables.fastForEach {
                // Centres the snackbar across the full width, then shifts it right by the left
                // inset to match the narrowed width it was measured with.
                val left = (layoutWidth - snackbarWidth) / 2 + contentWindowInsets.getLeft(this@SubcomposeLayout, layoutDirection)
                it.place(left, height - snackbarOffsetFromBottom)
            }

            // Pinned to the bottom edge, so it overlaps the body's lower area by its own height.
            bottomBarPlaceables.fastForEach { it.place(0, height - bottomBarHeight) }
        }
    }
}

// Keys of the main layout's subcomposed slots.
private enum class MainLayoutContent { TopBar, Snackbar, BottomBar, MainContent }
