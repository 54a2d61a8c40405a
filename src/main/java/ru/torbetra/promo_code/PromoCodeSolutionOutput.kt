/*
 * Events the promo code feature reports outward; its only event is that it was dismissed.
 */
package ru.torbetra.promo_code

sealed interface PromoCodeSolutionOutput {

    data object OnDismissed : PromoCodeSolutionOutput
}
