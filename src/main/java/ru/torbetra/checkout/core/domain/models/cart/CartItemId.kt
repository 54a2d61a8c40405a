/*
 * The server id of a cart item, as feature code passes it around.
 */
package ru.torbetra.checkout.core.domain.models.cart

typealias CartItemId = String
