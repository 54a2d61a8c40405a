/*
 * Reports analytics for the bank selection screen through CheckoutPaymentAnalyticsTracker. Most
 * methods send fixed event objects. Bank and category clicks add a block parameter derived from
 * the selected BankCategory, and the shown event summarizes the offered banks. No state is kept,
 * so the methods may be called in any order.
 */
package ru.torbetra.checkout.payment.analytics.sbp_banks

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.SbpBank
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker
import ru.torbetra.checkout.payment.analytics.base.user_way.event.CheckoutAlertShowEvent
import ru.torbetra.checkout.payment.analytics.base.user_way.param.BankNameUserWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.BlockUserWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.RecommendLabelsOffersAvailableUserWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.UpsalesOptionsListUserWayParam
import ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event.CheckoutFastPaymentBankClickEvent
import ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event.CheckoutFastPaymentBankListClickEvent
import ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event.CheckoutFastPaymentBankSearchClickEvent
import ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event.CheckoutFastPaymentCloseClickEvent
import ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event.CheckoutFastPaymentShownEvent
import ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event.CheckoutFastPaymentUpdateClickedEvent
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategory
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
internal class SbpBanksAnalytics @Inject constructor(
    private val tracker: CheckoutPaymentAnalyticsTracker,
) {

    //region Public

    fun sendBankClickEvent(
        selectedCategory: BankCategory,
        analyticsName: String,
    ) {
        // The block records which category list the bank was tapped in. The bank is identified by
        // the analyticsName string, not by an SbpBank object.
        tracker.sendUserWayEvent(
            CheckoutFastPaymentBankClickEvent(
                block = selectedCategory.getUserWayBlockParam(),
                bankName = BankNameUserWayParam(analyticsName.getAnalyticsParam()),
            )
        )
    }

    fun sendBankCategoryClickEvent(
        selectedCategory: BankCategory,
    ) {
        // Only the newly selected category is sent as block, so switching to Installed sends
        // "installed".
        tracker.sendUserWayEvent(
            CheckoutFastPaymentBankListClickEvent(selectedCategory.getUserWayBlockParam())
        )
    }

    fun sendBankSearchClickEvent() {
        tracker.sendUserWayEvent(CheckoutFastPaymentBankSearchClickEvent)
    }

    fun sendCloseClickEvent() {
        tracker.sendUserWayEvent(CheckoutFastPaymentCloseClickEvent)
    }

    fun sendErrorShownEvent() {
        tracker.sendUserWayEvent(CheckoutAlertShowEvent)
    }

    fun sendTryAgainClickEvent() {
        tracker.sendUserWayEvent(CheckoutFastPaymentUpdateClickedEvent)
    }

    fun sendScreenShownEvent(
        banks: NonEmptySet<SbpBank>,
    ) {
        // Installed banks fill the recommend labels set, and toSet drops duplicate analytic names.
        // If no bank is installed the set is empty, even though banks is a NonEmptySet.
        val recommendLabelsParam = banks
            .filter { it.isInstalled }
            .map { it.analyticName }
            .toSet()

        // Banks used before fill the upsales set independently, so one bank can land in both sets.
        // For example, banks A (installed, used) and B (installed) yield {A, B} and {A}.
        val upsalesOptionsParam = banks
            .filter { it.hasUsedBefore }
            .map { it.analyticName }
            .toSet()

        tracker.sendUserWayEvent(
            CheckoutFastPaymentShownEvent(
                recommendedLabelsOffersAvailable = RecommendLabelsOffersAvailableUserWayParam(recommendLabelsParam.getAnalyticsParam()),
                upsalesOptionsList = UpsalesOptionsListUserWayParam(upsalesOptionsParam.getAnalyticsParam()),
            )
        )
    }

    //endregion

    //region Helpers

    private fun BankCategory.getUserWayBlockParam(): BlockUserWayParam =
        BlockUserWayParam(
            when (this) {
                // The when has no else, so it covers every BankCategory case. A new category will
                // stop this from compiling until it gets a block value.
                BankCategory.All -> "all"
                BankCategory.Installed -> "installed"
            }.getAnalyticsParam()
        )

    //endregion
}
