/*
 * Declares the three promo screen analytics calls that both the sender and its sources implement.
 */
package ru.torbetra.wallet.solution.analytics.promo

interface PromoAnalytics {

    fun sendScreenLoadedEvent()

    fun sendOpenClickEvent()

    fun sendCloseClickEvent()
}
