/*
 * Joins two legs that are already formatted into one round-trip text. It gives the "there" label,
 * a whitespace and the outbound text, then the "back" label, a whitespace and the return text.
 * Callers must pass the outbound leg first, as the plane formatter does.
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
internal class TransportRoundTripShareTripTextFormatter @Inject constructor() {

    fun format(thereText: TextUiModel, backText: TextUiModel): TextUiModel {
        return CompositeText(
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_transport_roundtrip_there),
            whitespaceText,
            thereText,
            TextResource(R.string.cosn_payment_success_screen_share_trip_text_transport_roundtrip_back),
            whitespaceText,
            backText,
        )
    }
}
