/*
 * Builds the action event for choosing a city from the suggestion list. The block argument picks
 * which of the two city ids is recorded, and the suggestion counters describe how the choice was
 * made. No page key is added.
 */
package ru.torbetra.search.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.SearchId

/**
 * Клик для выбора предложенного направления (саджеста) при поиске
 *
 * @param searchId идентификатор поиска
 * @param product тип продукта
 * @param block маршрут выбора сгестора (Вылет/Прилет)
 * @param departureCityId выбранный код станции отправления
 * @param arrivalCityId выбранный код станции прибытия
 * @param totalNumberOfSuggests общее предложенных для поиска
 * @param suggestPositionClick позиция кликнутого саджеста-направления
 * @param numberOfTypedSymbols количество введенных символов
 */
class SearchFormSelectCityClick(
    searchId: SearchId? = null,
    product: String,
    block: String,
    departureCityId: String,
    arrivalCityId: String,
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
                // search_id is added only when both searchId and its nonEmptyValue are non-null.
                searchId?.let {
                    it.nonEmptyValue?.let { value -> put("search_id", value) }
                }
                put("block" to block)
                // Only the exact text "departure" selects departure_geo_id. Any other block,
                // including "arrival" or a different letter case, records arrivalCityId under
                // arrival_geo_id and drops departureCityId. E.g. block "arrival" with ids "1" and
                // "5" sends arrival_geo_id "5" only.
                if (block == "departure") {
                    put("departure_geo_id" to departureCityId)
                } else {
                    put("arrival_geo_id" to arrivalCityId)
                }
                put("total_number_of_suggests" to totalNumberOfSuggests)
                put("number_of_typed_symbols" to numberOfTypedSymbols)
                // The click position is sent as given, so the caller decides whether it counts
                // from zero or one.
                put("position_click" to suggestPositionClick)
            }
        )
    }
}
