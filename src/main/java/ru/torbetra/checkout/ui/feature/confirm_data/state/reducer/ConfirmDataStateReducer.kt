/*
 * Updates only the footer of a screen state. Both public methods go through reduceFooterItem,
 * which acts on Loaded alone, so Loading and Error come back unchanged and a progress toggle
 * before data arrives does nothing.
 */
package ru.torbetra.checkout.ui.feature.confirm_data.state.reducer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.reducer.footer.FooterItemReducer
import ru.torbetra.checkout.ui.feature.confirm_data.state.ConfirmDataState
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Редьюсер [ConfirmDataState].
 */
@ScreenScope
internal class ConfirmDataStateReducer @Inject constructor(
    private val footerItemReducer: FooterItemReducer,
) {

    /**
     * The selected purchase flow, possibly null, is handed to FooterItemReducer as is.
     */
    fun reduceFooterInProgress(
        viewState: ConfirmDataState,
        selectedPurchaseFlow: PurchaseFlow?,
    ) = viewState.reduceFooterItem { footerItem ->
        footerItemReducer.reduceInProgress(footerItem, selectedPurchaseFlow)
    }

    fun reduceFooterNotInProgress(
        viewState: ConfirmDataState,
    ) = viewState.reduceFooterItem(footerItemReducer::reduceNotInProgress)

    private fun ConfirmDataState.reduceFooterItem(reducer: (FooterItem) -> FooterItem): ConfirmDataState =
        reduceLoaded {
            copy(footerItem = reducer(footerItem))
        }

    /**
     * loaded yields null for Loading or Error, and the elvis then returns this, the same instance.
     */
    private fun ConfirmDataState.reduceLoaded(reducer: ConfirmDataState.Loaded.() -> ConfirmDataState): ConfirmDataState =
        loaded?.reducer() ?: this
}
