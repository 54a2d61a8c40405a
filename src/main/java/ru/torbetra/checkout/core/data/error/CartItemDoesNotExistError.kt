/*
 * Thrown when the cached cart holds no item with the requested id.
 */
package ru.torbetra.checkout.core.data.error

class CartItemDoesNotExistError(val cartItemId: String) : IllegalStateException("No cart item $cartItemId in cart")
