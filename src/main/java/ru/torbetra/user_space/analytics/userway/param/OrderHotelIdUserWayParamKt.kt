/*
 * Lets any string, taken as a hotel identifier, become its analytics parameter.
 */
package ru.torbetra.user_space.analytics.userway.param

internal fun String.asUserWayOrderHotelId(): OrderHotelIdUserWayParam {
    return OrderHotelIdUserWayParam(id = this)
}
