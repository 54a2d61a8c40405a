/*
 * Lays out one horizontally scrolling row: first an animated reset counter, then one keyed slot
 * for each shortcut index. The caller supplies each shortcut's content and optional key by index.
 * The only local state is the remembered counter value, which updates on each recomposition while
 * the count is positive.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.button.CounterMini

/**
 * Горизонтально скроллируемая полоса шорткатов со счётчиком сброса фильтров в начале строки.
 *
 * Счётчик виден только при [activeShortcutsCount] > 0 и анимированно показывается/скрывается. Последнее
 * показанное значение сохраняется через [remember], чтобы во время анимации скрытия счётчик показывал
 * предыдущее число активных фильтров |
 * A horizontally scrollable shortcut strip with a filter-reset counter at the row start. The
 * counter is visible only while [activeShortcutsCount] > 0 and animates in/out. The last shown value
 * is [remember]ed so the exit animation keeps showing the previous active-filter count.
 *
 * @param shortcutCount количество шорткатов |
 *                      number of shortcuts
 * @param activeShortcutsCount число активных фильтров; счётчик виден только при значении > 0 |
 *                             active-filter count; the counter shows only when > 0
 * @param onClearClick обработчик клика по счётчику |
 *                    counter click handler
 * @param key ключ шортката по индексу или `null` |
 *            shortcut key by index, or `null`
 * @param contentPadding отступы содержимого полосы |
 *                       strip content padding
 * @param shortcut контент шортката по индексу |
 *                 shortcut content by index
 */
@Composable
internal fun ShortcutBarLayout(
    shortcutCount: Int,
    activeShortcutsCount: Int,
    onClearClick: () -> Unit,
    key: ((Int) -> Any)?,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    contentPadding: PaddingValues = PaddingValues(),
    shortcut: @Composable (Int) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(space = 6.dp),
        modifier = modifier
            .horizontalScroll(scrollState)
            .padding(contentPadding),
    ) {
        // Remembered without keys, so it survives recompositions; the first value may be 0, but
        // the counter is hidden then.
        var lastVisibleCount by remember { mutableStateOf(activeShortcutsCount) }
        val shouldShowCounter = activeShortcutsCount > 0
        // Only positive counts overwrite the value: for 3 → 0 it stays 3, so the exit animation
        // keeps showing "3" instead of "0".
        lastVisibleCount = if (shouldShowCounter) activeShortcutsCount else lastVisibleCount

        // Inside the Row this uses the RowScope overload, so the counter's width animates and the
        // shortcuts after it slide rather than jump.
        AnimatedVisibility(visible = shouldShowCounter) {
            CounterMini(
                number = lastVisibleCount,
                onClick = onClearClick,
            )
        }
        // Every shortcut is composed at once, with no lazy loading. A zero or negative count
        // composes none, leaving only the counter.
        repeat(shortcutCount) { index ->
            androidx.compose.runtime.key(key?.invoke(index)) {
                shortcut(index)
            }
        }
    }
}
