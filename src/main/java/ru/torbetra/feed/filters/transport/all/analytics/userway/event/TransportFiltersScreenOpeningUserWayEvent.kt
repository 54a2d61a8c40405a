package ru.torbetra.feed.filters.transport.all.analytics.userway.event

import ru.torbetra.feed.filters.transport.analytics.userway.event.param.TransportAvailableFiltersOnScreenUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Открытие экрана фильтров.
 *
 * @param offersCount количество отображаемых офферов
 * @param availableFilters доступные на экране фильтры
 */
class TransportFiltersScreenOpeningUserWayEvent(
    offersCount: Int,
    availableFilters: TransportAvailableFiltersOnScreenUserWayParam,
) : AbsUserWayEvent(
    name = "offers_modal_filter_open_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "offers_count" to offersCount.analyticsParam,
        "filters_list_available" to availableFilters.paramValue
    ),
)
