/*
 * Defines the parameterless special-type user-way event sent when the story editor is shown, the
 * counterpart of the closed event.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelStoryFormEditorShownUserWayEvent : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_shown",
    type = EventType.UserWay.Type.SPECIAL,
)
