/*
 * Pairs each filter enable or disable action with its Boolean value.
 */
package ru.torbetra.feed.filters.common.analytics

internal enum class FilterActionAnalyticEventParam(val value: Boolean) {
    ENABLE(true), DISABLE(false);
}
