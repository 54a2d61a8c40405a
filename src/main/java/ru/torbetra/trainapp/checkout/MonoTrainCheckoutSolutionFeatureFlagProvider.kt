/*
 * Supplies fixed checkout feature switches as constructor defaults, so a no-argument instance gets
 * a preset configuration. Any single flag can be overridden by name. Guaranteed refund, SBP
 * payment and voyagers reconfiguration default to on.
 */
package ru.torbetra.trainapp.checkout

import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider

class MonoTrainCheckoutSolutionFeatureFlagProvider(
    override val isPromocodeShortcutFeatureEnabled: Boolean = false,
    override val isGuaranteedRefundEnabled: Boolean = true,
    override val isBonusCardEnabled: Boolean = false,
    override val isSbpPaymentEnabled: Boolean = true,
    override val isWalletPaymentEnabled: Boolean = false,
    override val isVoyagersReconfigurationEnabled: Boolean = true,
    override val isSingleStepTicketingEnabled: Boolean = false,
    override val isTutuPointsEnabled: Boolean = false,
) : CheckoutSolutionFeatureFlagProvider
