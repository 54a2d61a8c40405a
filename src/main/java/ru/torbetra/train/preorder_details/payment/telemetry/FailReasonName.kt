/*
 * Fail reasons, each paired with the tag string sent to telemetry.
 */
package ru.torbetra.train.preorder_details.payment.telemetry

enum class FailReasonName(val value: String) {
    NO_INTERNET_EXCEPTION("no_internet_exception"),
    WEB_VIEW_ERROR("web_view_error")
}
