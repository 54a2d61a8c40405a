/*
 * Wraps a return TravelDate as the "return_date" analytics parameter, reported as epoch
 * milliseconds.
 */
package ru.torbetra.new_search.analytics.user_way.params

import org.threeten.bp.DateTimeUtils
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_search.domain.model.TravelDate

@JvmInline
internal value class BackwardTravelDateUserWayParam(private val travelDate: TravelDate) :
    AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // toSqlDate builds a java.sql.Date at midnight in the JVM's default time zone, so the
        // millis depend on that zone: 1970-01-02 in UTC gives 86400000.
        return "return_date" to getAnalyticsParam(DateTimeUtils.toSqlDate(travelDate.date).time)
    }
}

internal fun TravelDate.asUserWayBackwardTravelDate(): BackwardTravelDateUserWayParam {
    return BackwardTravelDateUserWayParam(this)
}
