/*
 * Produces the cart screen's first state: loading, with an empty toolbar title, a back action and
 * false for the toolbar's third flag.
 */
package ru.torbetra.checkout.ui.cart.builder

import javax.inject.Inject

import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState
import ru.torbetra.checkout.ui.cart.state.CartViewState
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CartViewStateBuilder @Inject constructor() {

    fun build(): CartViewState {
        return CartViewState.Loading(
            ToolbarState(emptyText, ToolbarState.Action.BACK, false)
        )
    }
}
