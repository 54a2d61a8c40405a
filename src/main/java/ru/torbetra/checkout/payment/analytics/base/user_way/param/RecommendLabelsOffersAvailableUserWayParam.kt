/*
 * Pairs a caller-given string-array analytics value with the fixed
 * recommend_labels_offers_available key, so one user-way parameter holds several strings.
 */
package ru.torbetra.checkout.payment.analytics.base.user_way.param

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class RecommendLabelsOffersAvailableUserWayParam(override val value: AnalyticsParam.StringArray) : UserWayEvent.Param {
    override val key: String = "recommend_labels_offers_available"
}
