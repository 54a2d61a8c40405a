/*
 * Filter shortcut action parameter carrying its choice as a Boolean value.
 */
package ru.torbetra.feed.solution.analytics.feed.common.events.params.filter

enum class FilterShortcutActionAnalyticParam(val value: Boolean) {
    ENABLE(true),
    DISABLE(false)
}
