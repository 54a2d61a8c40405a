/*
 * The cart screen's domain calls, handed to the cart and upsales repositories.
 */
package ru.torbetra.checkout.domain.cart

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.foundation.utils.Either

/**
 * Hands each cart-screen call to a repository: clearing the cart goes to the cart repository,
 * clearing upsales goes to the upsales repository's invalidate, and creating a cart with an offer
 * pack takes up to two cart repository calls in turn.
 */
internal class CartInteractorImpl @Inject constructor(
    private val cartRepo: CartRepo,
    private val upsalesRepo: UpsalesRepo,
) : CartInteractor {

    override suspend fun clearCart() = cartRepo.clearCart()

    override suspend fun clearUpsales() = upsalesRepo.invalidate()

    /**
     * The pack is added only after createCart gives Left, and that call's result is returned. A
     * Right from createCart is returned unchanged, and addOfferPackToCart is not called.
     */
    override suspend fun createCartWithOfferPack(offerPackParams: OfferPackParams): Either<Cart, CartError> =
        when (val created = cartRepo.createCart()) {
            is Either.Left -> cartRepo.addOfferPackToCart(offerPackParams)
            is Either.Right -> created
        }
}
