/*
 * Reports a departure moment as whole epoch seconds under the key "departure_date", sent as a long
 * parameter. The zone and any fraction of a second are not kept.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class LocalDateTimeSecondsAnalyticEventParam(
    private val localDateTime: ZonedDateTime,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            // toEpochSecond applies the offset, so 12:00 at +03:00 and 09:00 UTC on the same day give
            // the same number.
            val param = localDateTime.toEpochSecond().getAnalyticsParam()
            return "departure_date" to param
        }
}
