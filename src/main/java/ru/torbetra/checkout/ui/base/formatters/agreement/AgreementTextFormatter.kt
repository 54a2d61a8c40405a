/*
 * Formats one agreement for an agreements sentence: its name, with its highlighted part as a link to
 * the agreement's page.
 */
package ru.torbetra.checkout.ui.base.formatters.agreement

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AgreementTextFormatter @Inject constructor() {

    /**
     * The highlighted part of the name (the whole name when none is given or it is not in the name)
     * wrapped in an anchor to the agreement's url, which the text-with-links views turn into a link.
     */
    fun format(agreement: Agreement): TextUiModel {
        val part = agreement.highlightedNamePart?.takeIf { it.isNotEmpty() && agreement.name.contains(it) }
            ?: agreement.name
        val link = "<a href=\"${agreement.url}\">$part</a>"
        return PlainText(agreement.name.replaceFirst(part, link))
    }
}
