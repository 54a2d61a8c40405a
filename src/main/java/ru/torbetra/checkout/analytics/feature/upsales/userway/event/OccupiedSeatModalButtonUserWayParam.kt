/*
 * Two fixed block values that name the buttons of the occupied-seat modal. As BlockUserWayParam
 * subtypes, they can be passed wherever an event expects a block.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal sealed class OccupiedSeatModalButtonUserWayParam(
    value: AnalyticsParam.String,
) : BlockUserWayParam(value) {
    /**
     * Sent when the user chooses to go on without seats.
     */
    data object ContinueWithoutSeats : OccupiedSeatModalButtonUserWayParam(
        value = getAnalyticsParam("continue_without_seats"),
    )

    /**
     * Sent when the user chooses to pick other seats.
     */
    data object ChooseAnotherSeats : OccupiedSeatModalButtonUserWayParam(
        value = getAnalyticsParam("choose_another_seats"),
    )
}
