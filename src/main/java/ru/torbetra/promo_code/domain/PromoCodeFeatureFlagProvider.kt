/*
 * Reports per-screen promo enablement; init suspends, while the screen check does not.
 */
package ru.torbetra.promo_code.domain

import ru.torbetra.promo_code.PromoScreenFilter

interface PromoCodeFeatureFlagProvider {
    suspend fun init()

    fun isPromoEnabledForScreen(filter: PromoScreenFilter): Boolean
}
