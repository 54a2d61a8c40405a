/*
 * Analytics parameter values of the promo codes screen: promo code lists and non-empty strings
 * as string parameters (plain texts use foundation's getAnalyticsParam).
 */
package ru.torbetra.promo_code.analytics

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal fun getAnalyticsParam(values: List<NonEmptyString>): AnalyticsParam.StringArray =
    AnalyticsParam.StringArray(values.map { it.value }.toTypedArray())

internal fun NonEmptyString.getAnalyticsParam(): AnalyticsParam.String = AnalyticsParam.String(value)
