/*
 * Carries the page string that the widget's component binds for injection.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue

class ShortcutWidgetConfig(
    val page: PageAnalyticValue
)
