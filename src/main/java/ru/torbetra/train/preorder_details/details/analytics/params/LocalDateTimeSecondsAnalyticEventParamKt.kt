/*
 * Extension that wraps a ZonedDateTime in its departure-date analytics parameter.
 */
@file:JvmName("LocalDateTimeSecondsAnalyticEventParamKt")

package ru.torbetra.train.preorder_details.details.analytics.params

import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.asAnalyticsZonedDateTime() = LocalDateTimeSecondsAnalyticEventParam(this)
