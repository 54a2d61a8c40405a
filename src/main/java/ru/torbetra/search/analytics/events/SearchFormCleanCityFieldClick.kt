/*
 * Builds the action event for a tap on the control that clears a city input field, carrying only
 * the page and product.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.Page

/**
 * Клик на элемент очистки поля ввода города
 *
 * @param product тип продукта
 */
class SearchFormCleanCityFieldClick(
    product: String
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "search_form_clean_city_field_click"
) {
    init {
        addParametersMapDeprecated(
            buildMap {
                // No block is recorded, so the event does not say whether the departure or the
                // arrival field was cleared.
                put("page", Page.MAIN.analyticsValue)
                put("product", product)
            }
        )
    }
}
