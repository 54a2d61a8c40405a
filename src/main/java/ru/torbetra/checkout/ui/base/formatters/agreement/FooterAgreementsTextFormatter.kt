/*
 * Turns a list of agreements into footer text. Each agreement is formatted by
 * AgreementTextFormatter and the results are comma-listed. The intro plus a trailing space becomes
 * the prefix.
 */
package ru.torbetra.checkout.ui.base.formatters.agreement

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.ui.base.formatters.ListingWithCommaFormatter
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FooterAgreementsTextFormatter @Inject constructor(
    private val agreementTextFormatter: AgreementTextFormatter,
    private val listingWithCommaFormatter: ListingWithCommaFormatter
) {

    fun format(agreements: List<Agreement>, intro: String): TextUiModel {
        val listings = agreements.map(agreementTextFormatter::format)
        val listing = listingWithCommaFormatter.format(listings)
        // A null listing falls back to emptyText, so a result is always built, showing at least
        // the intro prefix.
        val models = listOf(listing ?: emptyText).toTypedArray()

        return CompositeText(*models, prefix = PlainText("$intro "))
    }
}
