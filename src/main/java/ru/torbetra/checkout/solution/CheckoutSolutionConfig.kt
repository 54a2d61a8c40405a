/*
 * Settings the host passes to checkout: offer pack params, app type, and a nullable mptConfig.
 */
package ru.torbetra.checkout.solution

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.foundation.models.AppType

public class CheckoutSolutionConfig(
    public val offerPackParams: OfferPackParams,
    public val appType: AppType,
    public val mptConfig: MtpConfig?
)
