/*
 * Builds the cancellation notice for an available pay-on-spot option. The Default option can show
 * only the no-check-in penalty sentence. WithFreeCancel adds a free-cancel sentence and a
 * late-cancellation penalty sentence, joined by a dot and a space. Dates are formatted by
 * BookingUntilDateFormatter and amounts by PriceFormatter.ceilFormat.
 */
package ru.torbetra.checkout.ui.base.builder

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.checkout.utils.dotText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentOnSpotCancellationInfoFormatter @Inject constructor(
    private val bookingUntilDateFormatter: BookingUntilDateFormatter,
    private val priceFormatter: PriceFormatter
) {

    fun format(option: AvailablePaymentOptions.Offline.Available): TextUiModel {
        return when(option) {
            is AvailablePaymentOptions.Offline.Available.Default -> {
                // When the penalty amount is zero or below, the helper returns null and Default
                // shows emptyText.
                formatNoCheckInPenaltyInfoText(option.nonPaymentRestriction) ?: emptyText
            }
            is AvailablePaymentOptions.Offline.Available.WithFreeCancel -> CompositeText(
                texts = *listOfNotNull(
                    formatNoCheckInPenaltyInfoText(option.nonPaymentRestriction),
                    formatFreeCancelInfoText(option.freeCancelRestriction),
                    formatLateCancellationPenaltyText(option.freeCancelRestriction)
                ).toTypedArray(),
                separator = CompositeText(dotText, whitespaceText)
            )
        }
    }

    /**
     * Returns null unless penalty.amount is above zero. Otherwise the prefix, the until date, the
     * postfix and the formatted price are joined by spaces.
     */
    private fun formatNoCheckInPenaltyInfoText(restriction: AvailablePaymentOptions.Restriction): TextUiModel? {
        val penalty = restriction.penalty.takeIf { it.amount > 0 } ?: return null

        return CompositeText(
            TextResource(R.string.cosn_payment_on_spot_upsale_default_cancellation_info_prefix),
            bookingUntilDateFormatter.format(restriction.untilDateTime),
            TextResource(R.string.cosn_payment_on_spot_upsale_default_cancellation_info_postfix),
            priceFormatter.ceilFormat(penalty).toText(),
            separator = whitespaceText
        )
    }

    /**
     * Always returns text. It uses the until date of the free-cancel restriction.
     */
    private fun formatFreeCancelInfoText(restriction: AvailablePaymentOptions.Restriction): TextUiModel {
        return CompositeText(
            TextResource(R.string.cosn_payment_on_spot_upsale_free_cancellation_info_prefix),
            bookingUntilDateFormatter.format(restriction.untilDateTime),
            TextResource(R.string.cosn_payment_on_spot_upsale_free_cancellation_info_postfix),
            separator = whitespaceText
        )
    }

    /**
     * Reads the penalty of the free-cancel restriction, not the non-payment one. The formatted
     * price is passed as an argument to the string resource rather than appended after it.
     */
    private fun formatLateCancellationPenaltyText(restriction: AvailablePaymentOptions.Restriction): TextUiModel? {
        val penalty = restriction.penalty.takeIf { it.amount > 0 } ?: return null

        return TextResource(
            R.string.cosn_payment_on_spot_upsale_late_cancellation_penalty,
            priceFormatter.ceilFormat(penalty)
        )
    }

}
