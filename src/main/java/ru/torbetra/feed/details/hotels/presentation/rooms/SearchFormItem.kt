/*
 * Lazy list item content that renders the search form widget from the given config and
 * dependencies, and routes the widget's events to the rooms screen action handler.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetV2

private class SearchFormItem(
    private val searchWidgetConfig: SearchFormWidgetConfig,
    private val searchFormWidgetDependencies: SearchFormWidgetDependencies,
    private val onAction: (RoomsScreenV2Action) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each event the widget emits is wrapped in RoomsScreenV2Action.SearchFormWidget before it
        // reaches onAction, so the widget and the screen share one handler.
        SearchFormWidgetV2(
            searchWidgetConfig,
            searchFormWidgetDependencies,
            { onAction(RoomsScreenV2Action.SearchFormWidget(it)) },
            true,
        )
    }
}
