/*
 * Thrown when a cart item's offer pack has no voyager slots.
 */
package ru.torbetra.checkout.core.data.error

class EmptyVoyagerSlotListError(val cartItemId: String) : IllegalStateException("No voyager slots for cart item $cartItemId")
