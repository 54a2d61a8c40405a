/*
 * An ACTION event for tapping the customer last name field. It sends the page, the fill state
 * under field_is_filled, and a block.
 */
package ru.torbetra.analytics.api.event

class PassengersCustomerLastNameFieldClick(
    fieldIsNotEmpty: Boolean,
    page: String
) : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "passengers_last_name_field_click"

        const val Page = "page"

        const val Block = "block"

        const val FieldIsNotEmpty = "field_is_filled"
    }

    init {
        // The block is hardcoded rather than passed in, so every instance reports customer.
        addParametersMapDeprecated(
            mapOf(
                Page to page,
                Block to "customer",
                FieldIsNotEmpty to fieldIsNotEmpty
            )
        )
    }
}
