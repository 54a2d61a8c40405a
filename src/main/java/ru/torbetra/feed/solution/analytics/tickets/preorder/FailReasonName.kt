/*
 * Preorder wizard failure reasons, whose value strings become the fail_reason telemetry tag.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder

enum class FailReasonName(val value: String) {
    NO_INTERNET_EXCEPTION("no_internet_exception"),
    WEB_VIEW_ERROR("web_view_error")
}
