/*
 * Maps an active agreement group to a FooterAgreementItem. The analytics name becomes the group
 * id, the formatter builds the title from the agreements and intro, and the checked and
 * highlighted flags are copied as they stand.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.ui.base.formatters.agreement.FooterAgreementsTextFormatter
import ru.torbetra.checkout.ui.base.model.item.footer.FooterAgreementItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FooterAgreementItemBuilder @Inject constructor(
    private val titleFormatter: FooterAgreementsTextFormatter
) {
    /**
     * The enabled flag comes from the caller rather than the group, so whether the item is enabled
     * is decided outside this builder.
     */
    fun build(agreementGroup: AgreementGroup.Active, isEnabled: Boolean): FooterAgreementItem {
        return FooterAgreementItem(
            analyticName = agreementGroup.analyticsName,
            title = titleFormatter.format(agreementGroup.agreements, agreementGroup.intro),
            isAccepted = agreementGroup.isAccepted,
            hasError = agreementGroup.isHighlighted,
            isEnabled = isEnabled
        )
    }
}
