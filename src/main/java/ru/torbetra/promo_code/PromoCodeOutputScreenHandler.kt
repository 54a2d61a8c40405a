/*
 * Receives what the promo codes screen asks its host to do.
 */
package ru.torbetra.promo_code

fun interface PromoCodeOutputScreenHandler {
    operator fun invoke(output: PromoCodeScreenOutput)
}
