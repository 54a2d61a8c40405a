/*
 * Sends the fixed main-page adult, child and infant click events through UserWay.send rather than
 * Analytics, so no product param is added.
 */
package ru.torbetra.passenger.picker.analytic.userway.events

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.UserWayEvent

internal fun sendMainAddOrRemoveAdultsClick() = sendEvent(MainAddAdultsClick)

internal fun sendMainAddOrRemoveChildClick() = sendEvent(MainAddChildClick)

internal fun sendMainAddOrRemoveInfantClick() = sendEvent(MainAddInfantClick)

private fun sendEvent(event: UserWayEvent) = UserWay.send(event)
