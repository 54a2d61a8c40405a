package ru.torbetra.train.seats.analytics.events.carselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.CheckboxAlternativeUserWayParam

/**
 * Тап по пиктограмме "i" в оффере
 */
class OfferInfoClickUserWayEvent(
    checkboxAlternativeUserWayParam: CheckboxAlternativeUserWayParam,
) : AbsUserWayEvent(
    name = "train_offer_info_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        checkboxAlternativeUserWayParam.paramValuePair,
    ),
)
