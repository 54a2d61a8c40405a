/*
 * Events the general-info dialog emits. Phone and email taps carry the
 * HotelSupportContactScreenPlace they came from, while closing the refund conditions carries
 * nothing.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info

import ru.torbetra.user_space.presentation.order.hotel.model.HotelSupportContactScreenPlace

sealed interface GeneralInfoDialogOutput {
    @JvmInline
    value class OnPhoneClicked(val contactsPlace: HotelSupportContactScreenPlace) :
        GeneralInfoDialogOutput
    @JvmInline
    value class OnEmailClicked(val contactsPlace: HotelSupportContactScreenPlace) :
        GeneralInfoDialogOutput
    object OnRefundConditionsClose : GeneralInfoDialogOutput
}
