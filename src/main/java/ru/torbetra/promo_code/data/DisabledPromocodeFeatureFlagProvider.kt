/*
 * Feature-flag provider that turns promo codes off everywhere: init does nothing and every screen
 * filter reports disabled.
 */
package ru.torbetra.promo_code.data

import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider

internal class DisabledPromocodeFeatureFlagProvider : PromoCodeFeatureFlagProvider {

    override suspend fun init() {
        // no-op
    }

    override fun isPromoEnabledForScreen(filter: PromoScreenFilter): Boolean = false
}
