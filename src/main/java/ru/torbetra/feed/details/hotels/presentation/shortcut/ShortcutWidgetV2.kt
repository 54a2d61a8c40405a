/*
 * Defines two private composable lambdas, each drawing one icon with a null content description: a
 * small down arrow and a circled cross.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ru.torbetra.feed.details.hotels.R
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterShortcutListUiModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterShortcutUiModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.ShortcutWidgetViewModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.ui.FilterOptionsBottomSheet
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.chip.ChipRowDefaults
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.chip.PrimaryChip
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

private val lambda1: @Composable () -> Unit = {
    Icon(rememberPainter(Icons.angle_arrow_small_down_outline), null)
}

private val lambda2: @Composable () -> Unit = {
    Icon(rememberPainter(Icons.cross_circle), null)
}


/*
 * Shows a horizontally scrolling row of filter shortcut chips and a bottom sheet of filter
 * options, both driven by one view model. ShortcutWidgetV2 gets that view model, collects its two
 * state flows and draws each part only while its flow holds a non-null value. User actions go back
 * to the view model as method references. FilterChipList turns each shortcut into a chip and
 * passes them to ChipRowLayout, which puts an animated clear chip showing the active count in
 * front.
 */
@Composable
internal fun ShortcutWidgetV2(
    dependencies: ShortcutWidgetDependencies,
    config: ShortcutWidgetConfig,
) {
    val viewModel = viewModel<ShortcutWidgetViewModel>(
        factory = viewModelFactory {
            // The factory runs only when this owner has no such view model yet, so later
            // recompositions with other dependencies or config reuse the first instance; only the
            // component's viewModel is kept.
            initializer { ShortcutWidgetComponent(dependencies, config).viewModel }
        },
    )

    // Collection pauses while the lifecycle is below STARTED, and a null list removes the whole
    // chip row.
    viewModel.shortcutListStateFlow.collectAsStateWithLifecycle().value?.let { shortcutList ->
        FilterChipList(
            shortcutList = shortcutList,
            onShortcutCheckedChange = viewModel::onShortcutCheckChange,
            onClearClick = viewModel::onClearShortcutsClick,
        )
    }

    // The sheet stays composed until this flow emits null, so dismissing or applying hides it only
    // through the view model's state.
    viewModel.filterOptionScreenStateFlow.collectAsStateWithLifecycle().value?.let { filterOptionScreen ->
        FilterOptionsBottomSheet(
            model = filterOptionScreen,
            onSelectOption = viewModel::onFilterOptionSelect,
            onDismissRequest = viewModel::onDismissFilterOptions,
            onApplyClick = viewModel::onApplyFilterOptions,
        )
    }
}

@Composable
private fun FilterChipList(
    shortcutList: FilterShortcutListUiModel,
    onShortcutCheckedChange: (FilterShortcutUiModel) -> Unit,
    onClearClick: () -> Unit,
) {
    with(shortcutList) {
        ChipRowLayout(
            itemCount = shortcuts.size,
            cachedVisibleCount = activeShortcutsCount,
            onClearClick = onClearClick,
            key = { shortcuts[it].filter.id },
            chip = { index ->
                val shortcut = shortcuts[index]
                with(shortcut) {
                    // The click reports the whole shortcut rather than the requested checked
                    // state, so the view model decides what toggling means.
                    PrimaryChip(
                        isSelected = isActivated,
                        onClick = { onShortcutCheckedChange(shortcut) },
                        label = {
                            PrimaryLabelValue(
                                label = { Text(text = shortcut.name) },
                            )
                        },
                        isEnabled = isEnabled,
                        size = ChipSize._300,
                        trailingIcon = if (hasOptions) {
                            lambda1
                        } else {
                            null
                        },
                    )
                }
            },
        )
    }
}

@Composable
private fun ChipRowLayout(
    itemCount: Int,
    cachedVisibleCount: Int,
    onClearClick: () -> Unit,
    key: ((index: Int) -> Any)?,
    chip: @Composable ((index: Int) -> Unit),
) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState())
            .selectableGroup(),
        horizontalArrangement = ChipRowDefaults.horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keeps the last positive count while the clear chip is hidden
        var visibleCount by remember { mutableIntStateOf(cachedVisibleCount) }
        val showClear = cachedVisibleCount > 0
        // During the exit animation the chip is still drawn, so with a count going from 2 to 0 it
        // keeps showing 2 instead of flashing 0. When the count later becomes 3, it shows 3.
        // Writing the same value again does not trigger recomposition.
        visibleCount = if (showClear) {
            cachedVisibleCount
        } else {
            visibleCount
        }

        AnimatedVisibility(visible = showClear) {
            // The chip is visible only while visibleCount is positive, so it always appears
            // checked, and any tap calls onClearClick.
            PrimaryChip(
                isSelected = visibleCount > 0,
                onClick = { onClearClick() },
                label = {
                    PrimaryLabelValue(
                        label = { Text(text = visibleCount.toString()) },
                    )
                },
                size = ChipSize._300,
                trailingIcon = {
                    Icon(painter = painterResource(R.drawable.ic_general_times_16))
                },
            )
        }

        // Every chip is composed up front inside the scrolling Row, including ones scrolled off
        // screen. With a null key lambda, key(null) leaves chips matched by position.
        repeat(itemCount) { index ->
            key(key?.invoke(index)) {
                chip(index)
            }
        }
    }
}
