/*
 * Pairs a time type with an optional alternate; the pair is selectable only when the alternate is
 * present.
 */
package ru.torbetra.train.core.api

import ru.torbetra.train.core.api.common.TimeType

data class SelectorTimeType(
    val timeType: TimeType,
    val alternateTimeType: TimeType? = null
) {

    /**
     * Checks whether we can choose type or not
     */
    fun selectable(): Boolean {
        return alternateTimeType != null
    }

}
