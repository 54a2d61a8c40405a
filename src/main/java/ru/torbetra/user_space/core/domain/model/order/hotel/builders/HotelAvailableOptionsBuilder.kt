/*
 * Maps a hotel order status and voucher availability to the ordered list of buttons shown on the
 * order card. Each status branch builds a fixed list. Where the save button appears, it is always
 * present, but it is disabled when `hasVoucher` is false rather than being dropped.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Button
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.CardAvailableOptions
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelAvailableOptionsBuilder @Inject constructor() {

    /**
     * The `when` covers every status enum value with no else branch, so adding a status forces a
     * choice of buttons here.
     */
    fun build(statusType: HotelOrderPack.Status, hasVoucher: Boolean): CardAvailableOptions<Button.HotelButton> = when (statusType) {
        HotelOrderPack.Status.CONFIRMED, HotelOrderPack.Status.CANCELLATION_FAILED -> CardAvailableOptions(
            listButtons = listOfNotNull(
                Button(Button.HotelButton.CONTACT),
                createSaveButton(isEnabled = hasVoucher),
            ).toImmutableList(),
        )

        // For a finished order, rebooking leads and the save and contact buttons are passed
        // `isPrimary = false`. For example, `hasVoucher = false` gives BOOK_AGAIN, then a disabled
        // secondary SAVE, then CONTACT.
        HotelOrderPack.Status.FINISHED -> CardAvailableOptions(
            listButtons = listOfNotNull(
                Button(Button.HotelButton.BOOK_AGAIN),
                createSaveButton(isEnabled = hasVoucher, isPrimary = false),
                Button(Button.HotelButton.CONTACT, isPrimary = false),
            ).toImmutableList(),
        )

        HotelOrderPack.Status.CANCELLING -> CardAvailableOptions(
            listButtons = listOfNotNull(
                Button(Button.HotelButton.CONTACT),
                createSaveButton(hasVoucher),
            ).toImmutableList(),
        )

        // These statuses ignore `hasVoucher` and never show a save button, only rebooking and
        // contact.
        HotelOrderPack.Status.CANCELLED, HotelOrderPack.Status.AWAITS_PAYMENT, HotelOrderPack.Status.BOOKING_FAILED,
        HotelOrderPack.Status.PAYMENT_FAILED, HotelOrderPack.Status.UNKNOWN,
        -> CardAvailableOptions(
            listButtons = listOfNotNull(
                Button(Button.HotelButton.BOOK_AGAIN),
                Button(Button.HotelButton.CONTACT),
            ).toImmutableList(),
        )
    }

    private fun createSaveButton(isEnabled: Boolean, isPrimary: Boolean = true): Button<Button.HotelButton> = Button(
        type = Button.HotelButton.SAVE,
        isEnabled = isEnabled,
        isPrimary = isPrimary,
    )
}
