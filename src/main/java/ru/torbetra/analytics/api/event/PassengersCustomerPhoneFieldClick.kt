/*
 * An ACTION event for tapping the customer phone field. It sends the page and, under
 * field_is_filled, whether the field already had text.
 */
package ru.torbetra.analytics.api.event

class PassengersCustomerPhoneFieldClick(
    fieldIsNotEmpty: Boolean,
    page: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "passengers_phone_field_click"

        const val Page = "page"

        const val FieldIsNotEmpty = "field_is_filled"
    }

    init {
        addParametersMapDeprecated(
            mapOf(
                Page to page,
                FieldIsNotEmpty to fieldIsNotEmpty
            )
        )
    }
}
