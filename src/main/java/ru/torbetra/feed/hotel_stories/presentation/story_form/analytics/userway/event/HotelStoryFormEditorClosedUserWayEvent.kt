/*
 * Defines the special-type user-way event marking the story editor's closing; it takes no
 * parameters, unlike the click events.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelStoryFormEditorClosedUserWayEvent : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_closed",
    type = EventType.UserWay.Type.SPECIAL,
)
