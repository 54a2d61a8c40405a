/*
 * Names an area's error or empty state with its string form.
 */
package ru.torbetra.bdui.analytics.events

enum class ErrorAreaState(val state: String) {
    ERROR("error"),
    EMPTY("empty")
}
