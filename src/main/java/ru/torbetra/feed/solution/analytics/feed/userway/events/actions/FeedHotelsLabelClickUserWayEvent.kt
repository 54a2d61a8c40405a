package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** A tap on a hotel offer's label, by the label's id. */
class FeedHotelsLabelClickUserWayEvent(labelId: String) :
	AbsUserWayEvent(
		type = EventType.UserWay.Type.ACTION,
		name = "hotel_offer_label_click",
		params = mapOf("label_id" to labelId.getAnalyticsParam()),
	)
