package ru.torbetra.new_voyagers_picker.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

// Search Form / Tap Passengers / Small/Why this Age | Нажатие на (?) при вводе возраста ребенка
class InfoButtonClickUserWayEvent : AbsUserWayEvent(
    name = "search_form_info_children_age_click",
    type = EventType.UserWay.Type.ACTION,
    params = emptyMap()
)
