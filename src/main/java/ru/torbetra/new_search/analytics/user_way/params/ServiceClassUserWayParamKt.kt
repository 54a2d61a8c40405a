/*
 * Extension that wraps a TravelClass for use as the service-class parameter.
 */
@file:JvmName("ServiceClassUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.models.TravelClass

fun TravelClass.asUserWayServiceClass(): ServiceClassUserWayParam = ServiceClassUserWayParam(this)
