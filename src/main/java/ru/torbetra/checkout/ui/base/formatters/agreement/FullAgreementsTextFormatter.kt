/*
 * Produces the full agreements sentence with an optional service-fee note, or null when there is
 * nothing to show. The public format lists the agreements under the caller's prefix. The private
 * overload then joins that result with the fee text.
 */
package ru.torbetra.checkout.ui.base.formatters.agreement

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.ListingWithCommaFormatter
import ru.torbetra.checkout.utils.dotText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FullAgreementsTextFormatter @Inject constructor(
    private val agreementTextFormatter: AgreementTextFormatter,
    private val listingWithCommaFormatter: ListingWithCommaFormatter
) {

    /**
     * Created once per instance on first use and reused across calls.
     */
    private val serviceFeeText by lazy { TextResource(R.string.cosn_base_agreements_service_fee) }

    fun format(
        agreements: List<Agreement>,
        prefix: TextUiModel,
        hasServiceFee: Boolean
    ): TextUiModel? {
        // When the listing formatter returns null, agreementsText stays null and the caller's
        // prefix is dropped with it.
        val agreementsText = agreements.map(agreementTextFormatter::format)
            .let(listingWithCommaFormatter::format)
            ?.let { agreementsText -> CompositeText(texts = *listOf(agreementsText).toTypedArray(), prefix = prefix) }

        return format(agreementsText, if (hasServiceFee) serviceFeeText else null)
    }

    private fun format(agreementsText: TextUiModel?, serviceFeeText: TextUiModel?): TextUiModel? {
        // If both are present, the result is the agreements, a dot, a space, then the fee. If only
        // one is present, that one is returned. If neither is present, the second branch returns
        // the null fee, so the result is null.
        return when {
            agreementsText != null && serviceFeeText != null -> CompositeText(
                texts = *arrayOf(
                    agreementsText,
                    dotText,
                    whitespaceText,
                    serviceFeeText
                )
            )
            agreementsText == null -> serviceFeeText
            else -> agreementsText
        }
    }
}
