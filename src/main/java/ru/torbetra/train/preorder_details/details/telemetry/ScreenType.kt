/*
 * Enum whose string values become the result tag of the screen-shown metric.
 */
package ru.torbetra.train.preorder_details.details.telemetry

enum class ScreenType(val value: String) {
    PREORDER_DETAILS("ok"),
    ERROR("error"),
}
