/*
 * Wraps an ElementNameUserWay into its element_name analytics parameter.
 */
@file:JvmName("ElementNameUserWayParamKt")

package ru.torbetra.new_search.analytics.user_way.params

fun ElementNameUserWay.asUserWayElementName(): ElementNameUserWayParam = ElementNameUserWayParam(this)
