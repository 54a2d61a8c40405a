/*
 * Full price is either loading or one of three loaded layouts, so a sealed when can cover every
 * case.
 */
package ru.torbetra.checkout.ui.base.model.state.footer.price

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface FullPriceViewState {

    sealed interface Loaded : FullPriceViewState {

        @JvmInline
        value class Default(val price: TextUiModel) : Loaded

        /**
         * Holds the discounted price together with the price before the discount.
         */
        data class WithDiscount(
            val priceWithDiscount: TextUiModel,
            val priceWithoutDiscount: TextUiModel,
        ) : Loaded

        /**
         * Holds the local-currency price alongside the default price.
         */
        data class WithLocalCurrency(
            val priceWithLocalCurrency: TextUiModel,
            val defaultPrice: TextUiModel,
        ) : Loaded

    }

    data object Loading : FullPriceViewState

}
