/*
 * Navigation contract the wizard screens call to reach each destination with the data it needs,
 * and to go back by default or by removing a given fragment.
 */
package ru.torbetra.avia.wizard.screens

import androidx.fragment.app.Fragment
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.promo_code.PromoCodeScreenConfig

interface WizardRouter {
    /**
     * By default this starts the flow with booking upsale off; callers can override either flag.
     */
    fun toInitial(
        ticket: SearchedTicket,
        params: SearchParameters,
        startFlow: Boolean = true,
        withBookingUpsale: Boolean = false,
    )
    fun toDetails(state: TicketDetailsState)
    fun toBookError(state: TicketDetailsState)
    fun toCheckout(offerPackId: String)
    fun toText(titleResId: Int, content: String)
    fun toOtherOffers()
    fun toSupport()
    fun toWeb(url: String, title: String)
    fun toPromocodeScreen(config: PromoCodeScreenConfig)
    fun back()
    fun back(fragmentToRemove: Fragment)
}
