/*
 * Shorthand that wraps a Calendar.Price as a PriceUserWayParam for user-way events.
 */
@file:JvmName("PriceUserWayParamKt")

package ru.torbetra.newcalendar.analytics.userway.events.params

import ru.torbetra.newcalendar.domain.model.Calendar

fun Calendar.Price.asUserWayParam(): PriceUserWayParam = PriceUserWayParam(this)
