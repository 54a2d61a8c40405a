/*
 * Reports, as an ACTION event, that an error was shown when confirming passengers; the page is its
 * only parameter.
 */
package ru.torbetra.analytics.api.event

class PassengersConfirmErrorShown(
    page: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "passengers_confirm_error_shown"

        const val Page = "page"
    }

    init {
        addParametersMapDeprecated(
            mapOf(
                Page to page
            )
        )
    }
}
