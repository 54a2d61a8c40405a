/*
 * Records a click on the Close button, storing the search id, page and purchase type as string
 * parameters.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие нажатие на кнопку "Закрыть"
 */
class AviaPageCloseClick(
    withBookingUpsale: Boolean,
    userWaySearchId: String,
    page: String,
) : BaseUserWayEvent(
    eventName = "avia_page_close_click",
    eventType = EventType.ACTION,
) {

    /**
     * purchase_type is booking when withBookingUpsale is true and purchase otherwise.
     */
    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(
            mapOf(
                "search_id" to userWaySearchId,
                "purchase_type" to if (withBookingUpsale) "booking" else "purchase",
                "page" to page,
            )
        )
    }
}
