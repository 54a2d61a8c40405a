/*
 * Lists the events the help dialog emits for phone or email taps. Each event carries a
 * HotelSupportContactScreenPlace that reaches the order screen input unchanged.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help

import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

sealed interface HelpDialogOutput {
    @JvmInline
    value class OnPhoneClicked(
        val contactsPlace: HotelSupportContactScreenPlace
    ) : HelpDialogOutput

    @JvmInline
    value class OnEmailClicked(
        val contactsPlace: HotelSupportContactScreenPlace
    ) : HelpDialogOutput
}
