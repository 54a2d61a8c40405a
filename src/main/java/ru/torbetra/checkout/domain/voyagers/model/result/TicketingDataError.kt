/*
 * Closed set of ticketing-data failures for the voyagers step, so a when over it can be
 * exhaustive without an else branch.
 */
package ru.torbetra.checkout.domain.voyagers.model.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface TicketingDataError {

    data object CartNotExist : TicketingDataError

    data object CartItemNotExist : TicketingDataError

    data object VoyagerSlotsDataIsEmpty : TicketingDataError

    @JvmInline
    value class General(val error: GeneralError) : TicketingDataError
}
