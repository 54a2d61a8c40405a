/*
 * Reports a click on a review topic filter as a user-way action whose four params are fixed when
 * the object is built.
 */
package ru.torbetra.feed.hotel_reviews.analytics.userway.event

import ru.torbetra.feed.hotel_reviews.analytics.param.CommonRatingUserWayParam
import ru.torbetra.feed.hotel_reviews.analytics.userway.event.params.TopicFilterFieldsAvailableUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelsFeedbackTopicFilterClickUserWayEvent(
    commonRatingParam: CommonRatingUserWayParam,
    topicFilterFieldsAvailable: TopicFilterFieldsAvailableUserWayParam,
    topicFilter: String,
    isSelected: Boolean,
) : AbsUserWayEvent(
    eventType = EventType.UserWay.Type.ACTION,
    eventName = "hotels_feedback_topic_filter_click",
    params = buildMap<String, AnalyticsParam> {
        /**
         * The rating and available-topics wrappers each supply their own key and value as a pair,
         * so those key names come from the wrappers; the two filter_field_alternative keys carry
         * the clicked filter and its selected state. A key repeated later would overwrite the
         * earlier map entry.
         */
        put(commonRatingParam.paramValuePair.first, commonRatingParam.paramValuePair.second)
        put(topicFilterFieldsAvailable.paramValuePair.first, topicFilterFieldsAvailable.paramValuePair.second)
        put("filter_field_alternative", topicFilter.analyticsParam)
        put("filter_field_alternative_is_selected", isSelected.analyticsParam)
    },
)
