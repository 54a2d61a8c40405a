package ru.torbetra.train.seats.analytics.events.carselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.AvailableCarTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.CategoryTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.FilterFieldAlternativeIsSelectedUserWayParam

/**
 * Тапинг на фильтр
 */
class FilterClickUserWayEvent(
    availableCarTypeUserWayParam: AvailableCarTypeUserWayParam,
    categoryTypeUserWayParam: CategoryTypeUserWayParam,
    filterFieldAlternativeIsSelectedUserWayParam: FilterFieldAlternativeIsSelectedUserWayParam,
) : AbsUserWayEvent(
    name = "train_filter_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        availableCarTypeUserWayParam.paramValuePair,
        categoryTypeUserWayParam.paramValuePair,
        filterFieldAlternativeIsSelectedUserWayParam
            .paramValuePair,
    ),
)
