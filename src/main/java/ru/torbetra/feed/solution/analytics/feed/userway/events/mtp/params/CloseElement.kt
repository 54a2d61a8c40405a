/*
 * Enumerates the two closing controls, CROSS and CANCEL, reported as element names.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params

enum class CloseElement {
    CROSS,
    CANCEL
}
