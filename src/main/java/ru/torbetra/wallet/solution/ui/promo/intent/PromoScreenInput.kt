/*
 * Inputs that the wallet solution sends into the Promo screen. The screen takes none yet.
 */
package ru.torbetra.wallet.solution.ui.promo.intent

sealed interface PromoScreenInput
