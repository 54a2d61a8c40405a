/*
 * Carries a string array of field names under the key field_name; the private constructor means
 * instances come only from the companion factories.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class FieldNameUserWayParam private constructor(override val value: AnalyticsParam.StringArray) : UserWayEvent.Param {

    companion object {

        fun create(fieldNames: AnalyticsParam.StringArray): FieldNameUserWayParam = FieldNameUserWayParam(fieldNames)

        /**
         * Returns null for an empty array, so the param can be left out; an array of one or more
         * names yields a param.
         */
        fun createNotEmptyOrNull(fieldNames: AnalyticsParam.StringArray): FieldNameUserWayParam? =
            fieldNames.takeIf { it.value.isNotEmpty() }?.let(::FieldNameUserWayParam)

    }

    override val key = "field_name"
}
