/*
 * Turns a loaded passive agreement group into an AgreementsItem for the checkout list.
 * FullAgreementsTextFormatter builds the text from all of the group's agreements, and
 * AgreementsItemPrefixFormatter supplies the prefix from the footer buttons state and the group.
 */
package ru.torbetra.checkout.ui.base.builder.agreement

import javax.inject.Inject

import ru.torbetra.checkout.ui.base.formatters.agreement.AgreementsItemPrefixFormatter
import ru.torbetra.checkout.ui.base.formatters.agreement.FullAgreementsTextFormatter
import ru.torbetra.checkout.ui.base.model.item.agreements.AgreementsItem
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.PurchaseFlowState
import ru.torbetra.checkout.ui.feature.agreements.state.AgreementsFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FullAgreementsItemBuilder @Inject constructor(
    private val fullAgreementsTextFormatter: FullAgreementsTextFormatter,
    private val prefixFormatter: AgreementsItemPrefixFormatter
) {
    fun build(
        agreementGroup: AgreementsFeatureState.Loaded.PassiveAgreementGroup,
        purchaseFlowState: PurchaseFlowState,
        buttonsState: FooterItem.ButtonsState
    ): AgreementsItem? {
        // A null result from the formatter becomes a null item, so no agreements row is added. The
        // isVisible flag is false only for PaymentOnSpot; every other purchase flow passes true.
        return fullAgreementsTextFormatter.format(
            agreements = agreementGroup.all,
            prefix = prefixFormatter.format(buttonsState, agreementGroup),
            hasServiceFee = purchaseFlowState !is PurchaseFlowState.PaymentOnSpot
        )?.let { AgreementsItem(it) }
    }
}
