/*
 * Maps a common loading error to the error value reported to analytics.
 */
@file:JvmName("ErrorAnalyticValueKt")

package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.solution.foundation.domain.models.CommonError

internal fun CommonError.asAnalyticValue(): ErrorAnalyticValue = when (this) {
    CommonError.NO_INTERNET -> ErrorAnalyticValue.NO_INTERNET
    CommonError.UNKNOWN -> ErrorAnalyticValue.UNKNOWN
}

internal fun ErrorAnalyticValue.asUserWayParam(): ErrorIdAnalyticUserWayParam = ErrorIdAnalyticUserWayParam(this)
