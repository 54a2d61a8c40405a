/*
 * Wraps a CheckoutSolutionFeatureFlagProvider and narrows some flags by the offer source in
 * offerPackParams. Bonus card, SBP, promo-code shortcut and single-step ticketing are enabled only
 * when the wrapped flag is on and the source is one the flag allows. The remaining flags pass
 * through unchanged. The promo-code shortcut also asks PromoCodeFeatureFlagProvider, using a
 * screen filter derived from the source.
 */
package ru.torbetra.checkout.integration.domain.flags

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider

internal class CheckoutFeatureFlagProviderDecorator(
    private val checkoutSolutionFeatureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    private val offerPackParams: OfferPackParams,
    private val promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
) : CheckoutSolutionFeatureFlagProvider {

    /**
     * Only Source.Avia is tested here, and Mock.Avia is not listed. In every other method
     * Mock.Avia is listed beside Avia.
     */
    override fun isBonusCardEnabled() = checkoutSolutionFeatureFlagProvider.isBonusCardEnabled()
            && offerPackParams.source is OfferPackParams.Source.Avia

    /**
     * The when covers every source, so SBP is disabled only for Mtp and Mock.Mtp.
     */
    override fun isSbpPaymentEnabled() = checkoutSolutionFeatureFlagProvider.isSbpPaymentEnabled()
            && when (offerPackParams.source) {
        is OfferPackParams.Source.Avia,
        is OfferPackParams.Source.Mock.Avia,
        is OfferPackParams.Source.Bus,
        is OfferPackParams.Source.Mock.Bus,
        is OfferPackParams.Source.Hotels,
        is OfferPackParams.Source.Mock.Hotels,
        is OfferPackParams.Source.Train,
        is OfferPackParams.Source.Mock.Train,
        -> true

        is OfferPackParams.Source.Mtp,
        is OfferPackParams.Source.Mock.Mtp,
        -> false
    }

    override fun isPromocodeShortcutFeatureEnabled(): Boolean {
        // The promo provider is queried before the checkout flag
        val promoScreenFilter = when (offerPackParams.source) {
            is OfferPackParams.Source.Avia, is OfferPackParams.Source.Mock.Avia ->
                PromoScreenFilter.Avia

            is OfferPackParams.Source.Hotels, is OfferPackParams.Source.Mock.Hotels ->
                PromoScreenFilter.Hotels

            else -> null
        }
        // Only Avia and Hotels sources, real or mock, have a screen filter. Every other source
        // yields false without calling the promo provider.
        val isPromoEnabled = if (promoScreenFilter != null) {
            promoCodeFeatureFlagProvider.isPromoEnabledForScreen(promoScreenFilter)
        } else {
            false
        }
        // The checkout flag is read after the promo check and on every call, even when
        // isPromoEnabled is already false.
        return checkoutSolutionFeatureFlagProvider.isPromocodeShortcutFeatureEnabled() && isPromoEnabled
    }

    /**
     * Single-step ticketing applies only to bus and hotel sources, real or mock.
     */
    override fun isSingleStepTicketingEnabled() =
        checkoutSolutionFeatureFlagProvider.isSingleStepTicketingEnabled()
                && when (offerPackParams.source) {
            is OfferPackParams.Source.Bus,
            is OfferPackParams.Source.Mock.Bus,
            is OfferPackParams.Source.Hotels,
            is OfferPackParams.Source.Mock.Hotels,
            -> true
            is OfferPackParams.Source.Avia,
            is OfferPackParams.Source.Mock.Avia,
            is OfferPackParams.Source.Train,
            is OfferPackParams.Source.Mock.Train,
            is OfferPackParams.Source.Mtp,
            is OfferPackParams.Source.Mock.Mtp,
            -> false
        }

    /**
     * Guaranteed refund, Tutu points, voyager reconfiguration and wallet payment delegate with no
     * source check.
     */
    override fun isGuaranteedRefundEnabled() =
        checkoutSolutionFeatureFlagProvider.isGuaranteedRefundEnabled()

    override fun isTutuPointsEnabled() = checkoutSolutionFeatureFlagProvider.isTutuPointsEnabled()

    override fun isVoyagersReconfigurationEnabled() =
        checkoutSolutionFeatureFlagProvider.isVoyagersReconfigurationEnabled()

    override fun isWalletPaymentEnabled() =
        checkoutSolutionFeatureFlagProvider.isWalletPaymentEnabled()
}
