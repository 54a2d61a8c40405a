/*
 * Shorthand that wraps a LocalDate as a DateTimeUserWayParam for user-way events.
 */
@file:JvmName("DateTimeUserWayParamKt")

package ru.torbetra.newcalendar.analytics.userway.events.params

import org.threeten.bp.LocalDate

fun LocalDate.asUserWayParam(): DateTimeUserWayParam = DateTimeUserWayParam(this)
