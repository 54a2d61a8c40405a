/*
 * Declares the analytics events of the personal-account balance screen: screen shown, balance
 * loaded, balance failed and FAQ block expanded.
 */
package ru.torbetra.wallet.solution.analytics.personal_account

interface PersonalAccountAnalytics {

    fun sendScreenShownEvent()

    fun sendBalanceLoadedEvent()

    fun sendBalanceErrorEvent()

    fun sendFaqBlockExpandedEvent(blockQuestion: String)
}
