/*
 * Renders any typed analytics parameter as one string: strings as they are, other scalars through
 * toString, and arrays as comma-separated lists in square brackets.
 */
package ru.torbetra.checkout.analytics.base.extensions

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * The when has no else branch, so it must cover every subtype and a new subtype needs its own
 * branch. For example, an IntArray of 1 and 2 becomes "[1, 2]", with elements left unquoted.
 */
internal val AnalyticsParam.stringParamValue: String
    get() = when (this) {
        is AnalyticsParam.String -> this.value
        is AnalyticsParam.Int -> this.value.toString()
        is AnalyticsParam.Long -> this.value.toString()
        is AnalyticsParam.Float -> this.value.toString()
        is AnalyticsParam.Double -> this.value.toString()
        is AnalyticsParam.Boolean -> this.value.toString()
        is AnalyticsParam.StringArray -> this.value.joinToString(prefix = "[", postfix = "]")
        is AnalyticsParam.IntArray -> this.value.joinToString(prefix = "[", postfix = "]")
        is AnalyticsParam.LongArray -> this.value.joinToString(prefix = "[", postfix = "]")
        is AnalyticsParam.FloatArray -> this.value.joinToString(prefix = "[", postfix = "]")
        is AnalyticsParam.DoubleArray -> this.value.joinToString(prefix = "[", postfix = "]")
        is AnalyticsParam.BooleanArray -> this.value.joinToString(prefix = "[", postfix = "]")
    }
