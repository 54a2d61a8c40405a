/*
 * Carries the page string that the widget's component binds for injection.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut

class ShortcutWidgetConfig(
    val page: String
)
