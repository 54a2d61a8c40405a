/*
 * Builds the action event for a tap on the departure or arrival city field. Only page and product
 * are always present, and every other parameter is written only when its argument is non-null, so
 * a call with just a product sends two keys.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.param.Page
import ru.torbetra.foundation.models.SearchId

/**
 * Нажатие на поле ввода города вылета или прилета
 *
 * @param searchId идентификатор поиска
 * @param block маршрут поиска (Вылет/Прилет)
 * @param product тип продукта
 * @param departureGeoId код города отправления
 * @param arrivalGeoId код города прибытия
 */
class SearchFormCityFieldClick(
    searchId: SearchId? = null,
    block: String? = null,
    product: String,
    departureGeoId: String? = null,
    arrivalGeoId: String? = null
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "search_form_city_field_click"
) {
    init {
        addParametersMapDeprecated(
            buildMap {
                // search_id needs both a non-null searchId and a non-null nonEmptyValue; if either
                // is null, the key is left out.
                searchId?.let {
                    it.nonEmptyValue?.let { value -> put("search_id", value) }
                }
                put("page", Page.MAIN.analyticsValue)
                put("product", product)
                // block and the two geo ids are optional and independent, e.g. departureGeoId "2"
                // with arrivalGeoId null yields departure_geo_id only.
                block?.let { put("block", it) }
                departureGeoId?.let { put("departure_geo_id", it) }
                arrivalGeoId?.let { put("arrival_geo_id", it) }
            }
        )
    }
}
