/*
 * Builds the fixed closing text shared by the plane and bus share-trip messages: the purchased-on
 * string, a whitespace and the common tail string. It takes no input, so every call yields the
 * same parts.
 */
package ru.torbetra.checkout.ui.payment_success.formatters.share_trip

import javax.inject.Inject

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportTailShareTripTextFormatter @Inject constructor() {

    fun format(): TextUiModel {
        return CompositeText(
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_transport_purchased_on),
            whitespaceText,
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_all_tail),
        )
    }
}
