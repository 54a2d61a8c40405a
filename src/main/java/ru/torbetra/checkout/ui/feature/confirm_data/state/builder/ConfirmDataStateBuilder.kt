/*
 * Turns domain results into screen states: ticketing data becomes Loaded, with the product taken
 * from the cart item's offer pack and the upsale block and footer built by injected builders,
 * while a GeneralError becomes Error. The class keeps no state of its own, so its methods may be
 * called in any order.
 */
package ru.torbetra.checkout.ui.feature.confirm_data.state.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.confirm.model.ConfirmTicketingData
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder
import ru.torbetra.checkout.ui.base.builder.footer.FooterItemBuilder
import ru.torbetra.checkout.ui.confirm.builder.BookingUpsaleItemBuilder
import ru.torbetra.checkout.ui.feature.confirm_data.state.ConfirmDataState
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Билдер [ConfirmDataState]
 */
@ScreenScope
internal class ConfirmDataStateBuilder @Inject constructor(
    private val bookingUpsaleItemBuilder: BookingUpsaleItemBuilder,
    private val footerItemBuilder: FooterItemBuilder,
    private val errorViewStateBuilder: ErrorViewStateBuilder,
) {

    /**
     * Билдит [ConfirmDataState.Loaded]
     */
    fun buildLoaded(ticketingData: ConfirmTicketingData): ConfirmDataState.Loaded = ConfirmDataState.Loaded(
        ticketingData.cartItem.offerPack.product,
        bookingUpsaleItemBuilder.build(ticketingData),
        footerItemBuilder.build(ticketingData, true),
    )

    /**
     * Declared as ConfirmDataState rather than Error, so the result has the same type as any other
     * screen state and can stand in for one directly.
     */
    fun buildGeneralError(error: GeneralError): ConfirmDataState {
        return ConfirmDataState.Error(errorViewStateBuilder.build(error))
    }
}
