/*
 * Wraps a TravelDate into its departure_date analytics parameter, without converting it yet.
 */
@file:JvmName("ForwardTravelDateUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.new_search.domain.model.TravelDate

fun TravelDate.asUserWayForwardTravelDate(): ForwardTravelDateUserWayParam = ForwardTravelDateUserWayParam(this)
