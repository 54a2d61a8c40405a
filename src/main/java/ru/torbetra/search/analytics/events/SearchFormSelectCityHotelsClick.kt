/*
 * Builds an action event for choosing a city suggestion. It reuses the event name
 * search_form_select_city_click, so it differs from SearchFormSelectCityClick only in its keys. No
 * page key is added.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.SearchId

/**
 * Событие при клике на поиск в строке формы поиска
 *
 * @param searchId идентификатор поиска
 * @param product тип продукта
 * @param block маршрут выбора (Вылет/Прилет)
 * @param geoId выбранный код города прибытия
 * @param totalNumberOfSuggests общее предложенных для поиска
 * @param suggestPositionClick позиция кликнутого саджеста-направления
 * @param numberOfTypedSymbols количество введенных символов
 */
class SearchFormSelectCityHotelsClick(
    searchId: SearchId? = null,
    product: String,
    geoId: String,
    block: String,
    totalNumberOfSuggests: Int,
    suggestPositionClick: Int,
    numberOfTypedSymbols: Int
) : BaseUserWayEvent(
    eventType = EventType.ACTION,
    eventName = "search_form_select_city_click"
) {
    init {
        addParametersMapDeprecated(
            buildMap {
                put("product" to product)
                // search_id needs both searchId and its nonEmptyValue to be non-null.
                searchId?.let {
                    it.nonEmptyValue?.let { value -> put("search_id", value) }
                }
                put("block" to block)
                // geoId always goes under arrival_city_id, whatever block holds, unlike the
                // block-dependent *_geo_id keys of SearchFormSelectCityClick.
                put("arrival_city_id" to geoId)
                put("total_number_of_suggests" to totalNumberOfSuggests)
                put("number_of_typed_symbols" to numberOfTypedSymbols)
                // suggestPositionClick is renamed to position_click, as in
                // SearchFormSelectCityClick.
                put("position_click" to suggestPositionClick)
            }
        )
    }
}
