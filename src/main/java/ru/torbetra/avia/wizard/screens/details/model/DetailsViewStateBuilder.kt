/*
 * Turns a ticket and two flags into the details screen state.
 */
package ru.torbetra.avia.wizard.screens.details.model

import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.wizard.R
import ru.torbetra.foundation.presentation.model.TextResource

object DetailsViewStateBuilder {
    /**
     * The next button's label is a string resource filled with the ticket price as formatted by
     * TutuStringUtils, and isUpdating becomes the button's loading flag.
     */
    fun build(
        ticket: SearchedTicket,
        isUpdating: Boolean,
        isProceedAvailable: Boolean,
    ) = DetailsViewState(
        nextButton = TextResource(
            R.string.common_ticket_details_proceed_button_with_price,
            TutuStringUtils.getPriceString(ticket.price, false).toString()
        ),
        isNextButtonLoading = isUpdating,
        isProceedAvailable = isProceedAvailable
    )
}
