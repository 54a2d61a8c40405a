package ru.torbetra.feed.filters.hotels.analytics.userway.events

import ru.torbetra.feed.filters.hotels.analytics.userway.events.params.HotelFilterFieldUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Пользователь выбрал фильтр, настройки которого открываются в специализированной модалке
 * Параметры:
 * filter_field — параметр фильтра, по которому происходит действие
 */
internal class HotelSpecificFilterModalOpenedUserWayEvent(
    product: ProductUserWayParam,
    fieldNameParam: HotelFilterFieldUserWayParam
) : AbsUserWayEvent(
    name = "offers_filter_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        product.paramValuePair,
        "filter_field" to fieldNameParam.paramValue
    )
)
