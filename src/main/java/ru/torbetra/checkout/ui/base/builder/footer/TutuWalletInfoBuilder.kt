/*
 * Turns loaded tutu wallet info into the footer's wallet view model. A points amount becomes a
 * Cashback model whose title depends on whether any points are earned. A cashback suggestion
 * becomes a Suggest model whose title embeds a percent string formatted with the locale from
 * LocaleProvider.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethodMeta
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.state.footer.PaymentMethodsViewState
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
internal class TutuWalletInfoBuilder @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * The when has no else branch, so it must cover every TutuWalletInfo case. Adding a case will
     * not compile until a branch is added here.
     */
    fun build(tutuWalletInfo: PaymentMethodsState.Loaded.TutuWalletInfo): PaymentMethodsViewState.MultipleMethods.TutuWalletInfo =
        when (tutuWalletInfo) {
            is PaymentMethodsState.Loaded.TutuWalletInfo.CashbackPoints -> buildCashback(tutuWalletInfo.value)
            is PaymentMethodsState.Loaded.TutuWalletInfo.CashbackSuggest -> buildSuggest(tutuWalletInfo.value)
        }

    private fun buildSuggest(cashback: PaymentMethodMeta.Cashback): PaymentMethodsViewState.MultipleMethods.TutuWalletInfo =
        PaymentMethodsViewState.MultipleMethods.TutuWalletInfo.Suggest(
            title = TextResource(R.string.cosn_tutu_wallet_suggest_title, formatCashback(cashback)),
            buttonTitle = TextResource(R.string.cosn_tutu_wallet_suggest_button_title)
        )

    private fun formatCashback(cashback: PaymentMethodMeta.Cashback): String =
        when (cashback.type) {
            PaymentMethodMeta.Cashback.Type.FLAT_PERCENT -> {
                // "%.1f" rounds to one decimal using the locale's decimal mark, and only a
                // trailing ",0" is stripped. With a comma locale, 5.0 becomes "5%" and 7.5 becomes
                // "7,5%".
                String.format(localeProvider.locale, "%.1f", cashback.value)
                    .removeSuffix(",0")
                    .plus("%")
            }
        }

    /**
     * Positive counts give the head text, a space and a pluralised count; the count is passed both
     * as the plural quantity and as its format argument. For example, 3 yields head plus the
     * plural form for 3. Zero or negative counts use the zero-cashback title.
     */
    private fun buildCashback(cashbackPoints: Int): PaymentMethodsViewState.MultipleMethods.TutuWalletInfo =
        PaymentMethodsViewState.MultipleMethods.TutuWalletInfo.Cashback(
            title = cashbackPoints.takeIf { it > 0 }
                ?.let {
                    CompositeText(
                        TextResource(R.string.cosn_tutu_wallet_cashback_title_head),
                        whitespaceText,
                        PluralTextResource(
                            R.plurals.cosn_base_cashback_points,
                            it,
                            it
                        )
                    )
                } ?: TextResource(R.string.cosn_tutu_wallet_zero_cashback_title),
            description = TextResource(R.string.cosn_tutu_wallet_cashback_description)
        )

}
