/*
 * Drives the cart screen by clearing cart and upsales, sending the open metric, then handling
 * screen inputs. A create-cart input maps the offer source to a product, sets the title, asks the
 * interactor for a cart, and then either emits a voyagers-data output with the first item's id or
 * reduces the state to an error. Every state change goes through the reducer, built from the
 * current viewState. The last parameters are kept so the error button can retry, while back and
 * close emit a close output.
 */
package ru.torbetra.checkout.ui.cart.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.cart.CartInteractor
import ru.torbetra.checkout.telemetry.cart.CartTelemetry
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.cart.CartScreenInput
import ru.torbetra.checkout.ui.cart.CartScreenOutput
import ru.torbetra.checkout.ui.cart.builder.CartViewStateBuilder
import ru.torbetra.checkout.ui.cart.reducer.CartViewStateReducer
import ru.torbetra.checkout.ui.cart.state.CartViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

@ScreenScope
internal class CartViewModel @Inject constructor(
    viewStateBuilder: CartViewStateBuilder,
    private val viewStateReducer: CartViewStateReducer,
    private val interactor: CartInteractor,
    private val telemetry: CartTelemetry,
    private val inputOutput: SolutionScreenInputOutput<CartScreenInput, CartScreenOutput>,
) : ViewStateViewModel<CartViewState, Nothing>(viewStateBuilder.build()) {

    /**
     * Stays null until the first create input arrives, so a retry click before then does nothing.
     */
    private var lastOfferPackParams: OfferPackParams? = null

    init {
        Timber.d("CartViewModel - created")
        // The clears and the open metric finish before any input is read, and each input is
        // awaited before the next, so create requests never overlap.
        viewModelScope.launch {
            interactor.clearCart()
            interactor.clearUpsales()

            telemetry.sendScreenOpenMetric()

            for (input in inputOutput.listenInput()) {
                Timber.d("CartViewModel - input received: $input")
                handleScreenInput(input)
            }
        }
    }

    private suspend fun handleScreenInput(input: CartScreenInput) {
        when (input) {
            is CartScreenInput.OnCreateCart -> handleCreateCartEvent(input.value)
        }
    }

    private suspend fun handleCreateCartEvent(offerPackParams: OfferPackParams) {
        // Stored before any check, so a retry also reruns requests that failed on an unmapped
        // product.
        lastOfferPackParams = offerPackParams

        val product = offerPackParams.source.toProduct()
        // if null is returned here that means logic is missing for some product
        if (product == null) {
            // No request and no error metric are sent on this path.
            viewState = viewStateReducer.reduceError(viewState, CartError.General(GeneralError.Unknown))
            return
        }

        // The title is set before the request, so it is visible while the cart is being created.
        viewState = viewStateReducer.reduceTitle(viewState, product)

        val either = interactor.createCartWithOfferPack(offerPackParams)

        // Here Left means success and Right means error: an interactor error passes through
        // unchanged, while a cart with no items becomes the unknown error.
        val cartItemIdOrError: Either<CartItem.Id, CartError> = when (either) {
            is Either.Right -> Either.Right(either.value)
            is Either.Left -> {
                val cartItem = either.value.items.firstOrNull()
                if (cartItem != null) {
                    Either.Left(cartItem.id)
                } else {
                    Either.Right(unknownCartError)
                }
            }
        }

        when (cartItemIdOrError) {
            is Either.Left -> handleCartSuccess(product, cartItemIdOrError.value)
            is Either.Right -> handleCartError(cartItemIdOrError.value)
        }
    }

    fun onErrorActionClicked() {
        // A null action in an error state is handled like TRY_AGAIN; other states do nothing.
        when (val buttonAction = (viewState as? CartViewState.Error)?.errorViewState?.buttonAction) {
            ErrorViewState.ButtonAction.TRY_AGAIN, null -> if (viewState is CartViewState.Error) lastOfferPackParams?.let { lastOfferPackParams ->
                viewModelScope.launch {
                    // Switches to loading first, then reruns the whole create flow, title step
                    // included.
                    viewState = viewStateReducer.reduceLoading(viewState)
                    handleCreateCartEvent(lastOfferPackParams)
                }
            }

            ErrorViewState.ButtonAction.BACK, ErrorViewState.ButtonAction.CLOSE -> inputOutput.output(CartScreenOutput.OnClose)
        }
    }

    fun onBackPressed() {
        // The transition measure is cancelled before leaving, so it is not left running.
        telemetry.cancelScreenTransitionMetricMeasure()
        inputOutput.output(CartScreenOutput.OnClose)
    }

    private fun handleCartSuccess(product: Product, cartItemId: CartItem.Id) {
        telemetry.sendScreenLoadedMetric()
        // This measure is cancelled later by onBackPressed or by a failure on a retried create.
        telemetry.startCustomerScreenTransitionMetricMeasure()

        inputOutput.output(
            CartScreenOutput.OnShowVoyagersData(
                product = product,
                cartItemId = cartItemId,
            )
        )
    }

    private fun handleCartError(cartError: CartError) {
        telemetry.sendScreenErrorMetric(cartError)
        telemetry.cancelScreenTransitionMetricMeasure()

        viewState = viewStateReducer.reduceError(viewState, cartError)
    }

    /**
     * Each mock source maps to the same product as its real counterpart, and since the when has no
     * else, a new source type needs its own branch.
     */
    private fun OfferPackParams.Source.toProduct(): Product? =
        when (this) {
            is OfferPackParams.Source.Avia, is OfferPackParams.Source.Mock.Avia -> Product.Transport.Avia
            is OfferPackParams.Source.Bus, is OfferPackParams.Source.Mock.Bus -> Product.Transport.Bus
            is OfferPackParams.Source.Hotels, is OfferPackParams.Source.Mock.Hotels -> Product.Hotels
            is OfferPackParams.Source.Train, is OfferPackParams.Source.Mock.Train -> Product.Transport.Train
            is OfferPackParams.Source.Mtp, is OfferPackParams.Source.Mock.Mtp -> null
        }

    private companion object {
        /**
         * One shared error value, used when a created cart comes back with no items.
         */
        private val unknownCartError = CartError.General(GeneralError.Unknown)
    }
}
