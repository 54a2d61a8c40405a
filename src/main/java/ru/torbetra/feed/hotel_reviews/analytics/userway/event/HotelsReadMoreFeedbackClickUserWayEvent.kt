/*
 * Declares the click to read more reviews as a user-way action with no params, held in one shared
 * object.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object HotelsReadMoreFeedbackClickUserWayEvent : AbsUserWayEvent(
    eventName = "hotels_read_more_feedback_click",
    eventType = EventType.UserWay.Type.ACTION,
)
