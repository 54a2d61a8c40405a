/*
 * Fluent extension wrapping a RouteType into TripTypeAppMetricaParam.
 */
@file:JvmName("TripTypeAppMetricaParamKt")

package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.new_search.analytics.RouteType

fun RouteType.asAppMetricaTripType() = TripTypeAppMetricaParam(this)
