/*
 * Describes how the checkout footer presents payment choices: either one fixed method with its
 * icon and title, or a list of method items with optional TutuWalletInfo and an optional hint
 * popup. Both variants carry a shared title.
 */
package ru.torbetra.checkout.ui.base.model.state.footer

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.ui.base.model.item.PaymentMethodItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

public sealed interface PaymentMethodsViewState {

    public val title: TextUiModel

    public data class SingleMethod(
        override val title: TextUiModel,
        val icon: Icon,
        val methodTitle: TextUiModel,
    ) : PaymentMethodsViewState

    public data class MultipleMethods(
        override val title: TextUiModel,
        val paymentMethodItems: List<PaymentMethodItem>,
        val tutuWalletInfo: TutuWalletInfo?,
        val hintPopup: HintPopup?,
    ) : PaymentMethodsViewState {

        /**
         * Links a hint description to one payment method type, telling which method the popup
         * belongs to.
         */
        public data class HintPopup(
            val paymentMethodType: PaymentMethod.Type,
            val description: TextUiModel,
        )

        /**
         * TutuWalletInfo is either a Cashback block with a description or a Suggest block with its
         * own button title.
         */
        public sealed interface TutuWalletInfo {

            public data class Cashback(
                val title: TextUiModel,
                val description: TextUiModel,
            ) : TutuWalletInfo

            public data class Suggest(
                val title: TextUiModel,
                val buttonTitle: TextUiModel,
            ) : TutuWalletInfo
        }
    }
}
