/*
 * Defines the special-type user-way event for a story sent to moderation successfully, the
 * counterpart of the failure event, carrying only the card count.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class HotelStoryFormUploadStorySuccessUserWayEvent(
    cardsCount: Int,
) : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_story_sent_to_moderation",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf("cards_count" to cardsCount.analyticsParam),
)
