/*
 * Entry composable for the shortcut widget. It obtains the view model, observes two state flows
 * and renders a shortcut list and a filter options sheet, sending user events back to the view
 * model's handlers.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.ShortcutWidgetViewModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.ui.FilterOptionsBottomSheet
import ru.torbetra.feed.details.hotels.presentation.shortcut.ui.FilterShortcutList

@Composable
fun ShortcutWidget(
    dependencies: ShortcutWidgetDependencies,
    config: ShortcutWidgetConfig,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues()
) {
    // The factory lambda runs only when no view model of this class is stored for the current
    // owner. Later recompositions reuse the stored one and ignore new arguments.
    val viewModel: ShortcutWidgetViewModel = viewModel {
        ShortcutWidgetComponent(dependencies, config).viewModel
    }

    // Collection pauses while the lifecycle is below STARTED. A null value renders no list.
    val shortcuts = viewModel.shortcutListStateFlow.collectAsStateWithLifecycle().value

    shortcuts?.let { shortcutList ->
        FilterShortcutList(
            model = shortcutList,
            onShortcutCheckedChange = viewModel::onShortcutCheckChange,
            onClearClick = viewModel::onClearShortcutsClick,
            modifier = modifier,
            contentPadding = contentPadding
        )
    }

    val filterOptionsUiModel = viewModel.filterOptionScreenStateFlow.collectAsStateWithLifecycle().value

    // The sheet exists only while this state is non-null, so the view model's flow alone decides
    // whether it is shown.
    filterOptionsUiModel?.let { optionsUiModel ->
        FilterOptionsBottomSheet(
            model = optionsUiModel,
            onSelectOption = viewModel::onFilterOptionSelect,
            onDismissRequest = viewModel::onDismissFilterOptions,
            onApplyClick = viewModel::onApplyFilterOptions
        )
    }
}
