/*
 * A list of values reported as one array parameter.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The private constructor leaves from as the only way to build one.
 */
class AnalyticEventArrayParam private constructor(
    override val paramValue: AnalyticsParam,
) : AnalyticEventParam {

    companion object {
        /**
         * Maps each value with transform in the collection's iteration order and wraps the
         * resulting string list; for example, [1, 2] with toString gives ["1", "2"]. An empty
         * collection gives an empty array.
         */
        fun <T> from(values: Collection<T>, transform: (T) -> String): AnalyticEventArrayParam =
            AnalyticEventArrayParam(values.map(transform).getAnalyticsParam())
    }
}
