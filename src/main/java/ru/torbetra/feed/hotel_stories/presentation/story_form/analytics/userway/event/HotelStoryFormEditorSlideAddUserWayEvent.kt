/*
 * Defines the special-type user-way event for adding a slide in the story editor, reporting the
 * slide position and the card count.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Both integers are converted as given, with no range check on position against cardsCount.
 */
internal class HotelStoryFormEditorSlideAddUserWayEvent(
    position: Int,
    cardsCount: Int,
) : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_slide_added",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf("position" to position.analyticsParam,
        "cards_count" to cardsCount.analyticsParam),
)
