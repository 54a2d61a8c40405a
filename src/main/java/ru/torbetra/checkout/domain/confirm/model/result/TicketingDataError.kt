/*
 * Closed set of ticketing-data failures for the confirm step, so a when over it can be exhaustive
 * without an else branch.
 */
package ru.torbetra.checkout.domain.confirm.model.result

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

internal sealed interface TicketingDataError {

    object CartNotExist : TicketingDataError

    object CartItemNotExist : TicketingDataError

    object CurrencyNotMatch : TicketingDataError

    @JvmInline
    value class General(val generalError: GeneralError) : TicketingDataError
}
