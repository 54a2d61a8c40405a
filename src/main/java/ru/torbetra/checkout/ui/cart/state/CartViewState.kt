/*
 * Cart screen state is either loading or an error, and both carry a toolbar state so reducers can
 * move it between the two variants.
 */
package ru.torbetra.checkout.ui.cart.state

import kotlin.jvm.JvmInline
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.base.model.state.toolbar.ToolbarState

internal sealed interface CartViewState {

    val toolbarState: ToolbarState

    @JvmInline
    value class Loading(override val toolbarState: ToolbarState) : CartViewState

    data class Error(
        override val toolbarState: ToolbarState,
        val errorViewState: ErrorViewState
    ) : CartViewState
}
