/*
 * Declares boolean switches that checkout code can query without arguments to turn features on or
 * off, such as wallet, SBP or points payment and single-step ticketing.
 */
package ru.torbetra.checkout.core.domain.provider

interface CheckoutSolutionFeatureFlagProvider {
    fun isWalletPaymentEnabled(): Boolean
    fun isGuaranteedRefundEnabled(): Boolean
    fun isSbpPaymentEnabled(): Boolean
    fun isTutuPointsEnabled(): Boolean
    fun isSingleStepTicketingEnabled(): Boolean
    fun isBonusCardEnabled(): Boolean
    fun isPromocodeShortcutFeatureEnabled(): Boolean
    fun isVoyagersReconfigurationEnabled(): Boolean
}
