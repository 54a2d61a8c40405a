/*
 * Reports a tap on an agreement checkbox, sending page, block and the boolean under
 * checkbox_alternative as raw values.
 */
package ru.torbetra.analytics.api.event

class CheckboxConfirmationClick(
    isCheckboxConfirmed: Boolean,
    page: String,
    block: String,
) : BaseUserWayEvent(
    eventName = "agreement_checkbox_click",
    eventType = EventType.ACTION
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to page,
                "checkbox_alternative" to isCheckboxConfirmed,
                "block" to block
            )
        )
    }
}
