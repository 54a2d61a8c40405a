/*
 * Reports which review options were selected as one analytics list parameter: the optional trip
 * kind key first, then the guest lineup keys, all reduced to their raw values.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.GuestsLineupKey
import ru.torbetra.feed.order_review.domain.entities.TripKindKey
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * @param tripKindKey ключ типа активности
 * @param guestsLineupKeys ключи состава друзей
 */
data class OrderReviewSelectedOptionsUserWayParam(
    private val tripKindKey: TripKindKey?,
    private val guestsLineupKeys: Collection<GuestsLineupKey>
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // listOfNotNull drops a null trip kind, so the list starts with it only when present; for
        // example trip kind A with guests B and C gives [A, B, C], and nothing selected gives an
        // empty list rather than no parameter.
        return FILTERS_LIST_AVAILABLE_PARAM_KEY to
            (listOfNotNull(tripKindKey?.value) + guestsLineupKeys.map { it.value })
                .getAnalyticsParam()
    }

    private companion object {
        private const val FILTERS_LIST_AVAILABLE_PARAM_KEY = "filters_list_available"
    }
}
