/*
 * Service classes reported as single-letter codes: economy is Y, business is C and first is F.
 */
package ru.torbetra.analytics.api.event.param

enum class ServiceClassUserWay(val analyticsValue: String) {
    ECONOMY("Y"),
    BUSINESS("C"),
    FIRST("F")
}
