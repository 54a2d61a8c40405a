/*
 * Turns a PageAnalyticValue into the page parameter by passing along its string.
 */
@file:JvmName("PageUserWayParamKt")

package ru.torbetra.feed.details.hotels.analytics.param

internal fun PageAnalyticValue.asUserWayParam(): PageUserWayParam = PageUserWayParam(value)
