/*
 * Lazy list item content that renders the shortcut widget with the injected dependencies.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetV2

@Composable
internal fun ShortcutItem(
    shortcutWidgetDependencies: ShortcutWidgetDependencies,
) {
    // A new config is built on every composition, and it always marks hotelRooms as the current
    // screen, so the widget's analytics attribute events to the rooms page.
    ShortcutWidgetV2(
        dependencies = shortcutWidgetDependencies,
        config = ShortcutWidgetConfig(
            page = PageAnalyticValue.hotelRooms,
        ),
    )
}
