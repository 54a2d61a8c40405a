/*
 * Extension that wraps a RouteType for use as a user-way parameter.
 */
@file:JvmName("RouteTypeUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.new_search.analytics.RouteType

fun RouteType.asUserWayRouteType(): RouteTypeUserWayParam = RouteTypeUserWayParam(this)
