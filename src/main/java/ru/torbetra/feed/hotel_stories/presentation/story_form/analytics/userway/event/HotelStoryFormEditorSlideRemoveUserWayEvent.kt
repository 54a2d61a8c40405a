/*
 * Defines the special-type user-way event for removing a slide, mirroring the add event with the
 * same "position" and "cards_count" parameters.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The constructor matches the add event's, so only the event name tells the two apart.
 */
internal class HotelStoryFormEditorSlideRemoveUserWayEvent(
    position: Int,
    cardsCount: Int,
) : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_slide_removed",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf("position" to position.analyticsParam,
        "cards_count" to cardsCount.analyticsParam),
)
