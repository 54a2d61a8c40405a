/*
 * Derives new cart view states from the current one, always carrying its toolbar state forward so
 * a title set once survives switches between loading and error. reduceTitle changes only the
 * toolbar title and keeps the variant, while reduceLoading and reduceError replace the variant and
 * keep the toolbar unchanged.
 */
package ru.torbetra.checkout.ui.cart.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.ui.base.builder.ErrorViewStateBuilder
import ru.torbetra.checkout.ui.base.formatters.VoyagersTitleFormatter
import ru.torbetra.checkout.ui.cart.state.CartViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CartViewStateReducer @Inject constructor(
    private val errorViewStateBuilder: ErrorViewStateBuilder,
    private val titleFormatter: VoyagersTitleFormatter
) {

    fun reduceTitle(viewState: CartViewState, product: Product): CartViewState {
        val toolbarState = viewState.toolbarState.copy(
            title = titleFormatter.format(product)
        )

        // The when is exhaustive over the sealed interface; Loading is rebuilt by its constructor
        // because a value class has no copy method, while Error keeps its error view state through
        // copy.
        return when (viewState) {
            is CartViewState.Loading -> CartViewState.Loading(
                toolbarState = toolbarState
            )
            is CartViewState.Error -> viewState.copy(
                toolbarState = toolbarState
            )
        }
    }

    fun reduceLoading(viewState: CartViewState): CartViewState = CartViewState.Loading(
        toolbarState = viewState.toolbarState
    )

    fun reduceError(viewState: CartViewState, cartError: CartError): CartViewState = CartViewState.Error(
        toolbarState = viewState.toolbarState,
        errorViewState = when (cartError) {
            is CartError.General -> {
                errorViewStateBuilder.build(cartError.value)
            }
            is CartError.CartNotExist,
            is CartError.CartItemDoesNotExist -> {
                // Missing-cart and missing-item errors have no view of their own, so they are
                // shown as the general unknown error.
                errorViewStateBuilder.build(GeneralError.Unknown)
            }
        }
    )
}
