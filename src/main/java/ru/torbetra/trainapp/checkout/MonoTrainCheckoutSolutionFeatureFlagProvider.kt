/*
 * Supplies fixed checkout feature switches as constructor defaults, so a no-argument instance gets
 * a preset configuration. Any single flag can be overridden by name. Guaranteed refund, SBP
 * payment and voyagers reconfiguration default to on.
 */
package ru.torbetra.trainapp.checkout

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider

class MonoTrainCheckoutSolutionFeatureFlagProvider(
    private val promocodeShortcutFeatureEnabled: Boolean = false,
    private val guaranteedRefundEnabled: Boolean = true,
    private val bonusCardEnabled: Boolean = false,
    private val sbpPaymentEnabled: Boolean = true,
    private val walletPaymentEnabled: Boolean = false,
    private val voyagersReconfigurationEnabled: Boolean = true,
    private val singleStepTicketingEnabled: Boolean = false,
    private val tutuPointsEnabled: Boolean = false,
) : CheckoutSolutionFeatureFlagProvider {
    override fun isPromocodeShortcutFeatureEnabled(): Boolean = promocodeShortcutFeatureEnabled
    override fun isGuaranteedRefundEnabled(): Boolean = guaranteedRefundEnabled
    override fun isBonusCardEnabled(): Boolean = bonusCardEnabled
    override fun isSbpPaymentEnabled(): Boolean = sbpPaymentEnabled
    override fun isWalletPaymentEnabled(): Boolean = walletPaymentEnabled
    override fun isVoyagersReconfigurationEnabled(): Boolean = voyagersReconfigurationEnabled
    override fun isSingleStepTicketingEnabled(): Boolean = singleStepTicketingEnabled
    override fun isTutuPointsEnabled(): Boolean = tutuPointsEnabled
}
