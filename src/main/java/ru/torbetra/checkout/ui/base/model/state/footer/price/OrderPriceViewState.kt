/*
 * Order price for the footer: an optional title, the full price state, an optional price list, and
 * a description that may still be loading.
 */
package ru.torbetra.checkout.ui.base.model.state.footer.price

import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class OrderPriceViewState(
    val title: TextUiModel?,
    val fullPrice: FullPriceViewState,
    val description: Description,
    val priceList: PriceListViewState?,
) {

    sealed interface Description {

        @JvmInline
        value class Loaded(val value: TextUiModel) : Description

        data object Loading : Description

    }

}
