package ru.torbetra.new_voyagers_picker.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.new_voyagers_picker.analytics.userway.events.params.TravelClassUserWayParam

// Search Form / Tap Passengers / Tap +Class|Inc | Нажатие на +Класс
class ChangeTravelClassUserWayEvent(
    travelClass: TravelClassUserWayParam
) : AbsUserWayEvent(
    name = "search_form_change_service_class_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(travelClass.paramValuePair)
)
