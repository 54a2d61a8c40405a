package ru.torbetra.foundation.feature.informers.analytics.userway.event.popup

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Событие открытия pop-up с подробной информацией о конкретном информере.
 */
internal class InformerPopupOpenedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
) : AbsUserWayEvent(
    name = "informer_detail_modal_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = commonParams.asMap()
)
