package ru.torbetra.new_voyagers_picker.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

// Search Form / Tap Passengers / Near Children / Tap Remove Children | Нажатие на "-" рядом с детьми
class RemoveChildUserWayEvent : AbsUserWayEvent(
    name = "search_form_remove_child_click",
    type = EventType.UserWay.Type.ACTION,
    params = emptyMap()
)
