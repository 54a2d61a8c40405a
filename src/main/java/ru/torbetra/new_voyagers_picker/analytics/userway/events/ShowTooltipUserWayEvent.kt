package ru.torbetra.new_voyagers_picker.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

// Search Form / Tap Passengers / After Max Adults / Show Max Adults Tooltip |
// Search Form / Tap Passengers / After Min Adults / Save / Show Wrong Baby/Child Field | Отображение соответствующей подсказки
internal class ShowTooltipUserWayEvent(
    eventName: String
) : AbsUserWayEvent(
    name = eventName,
    type = EventType.UserWay.Type.ACTION,
    params = emptyMap()
)
