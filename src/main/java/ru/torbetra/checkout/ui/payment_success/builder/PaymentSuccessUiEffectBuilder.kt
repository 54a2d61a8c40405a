/*
 * Builds the one-off effects of the payment success screen.
 */
package ru.torbetra.checkout.ui.payment_success.builder

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentSuccessUiEffectBuilder @Inject constructor() {

    /** The toast after the hotel's address was copied; the message names the copied address. */
    fun buildToastMessageHotelAddressCopied(address: String): TextUiModel =
        TextResource(R.string.cosn_payment_success_screen_hotel_address_copied_message, address)
}
