/*
 * Defines the special-type user-way event for a failed submission of the story to moderation,
 * reporting an error identifier and the card count.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class HotelStoryFormUploadStoryErrorUserWayEvent(
    errorId: String,
    cardsCount: Int,
) : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_story_sent_to_moderation_failed",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf("error_id" to errorId.analyticsParam,
        "cards_count" to cardsCount.analyticsParam),
)
