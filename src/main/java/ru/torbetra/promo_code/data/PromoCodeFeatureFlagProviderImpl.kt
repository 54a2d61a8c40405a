/*
 * Caches per-screen promo-code flags that are fetched once from the status endpoint. Call init
 * first, or every filter reads as disabled.
 */
package ru.torbetra.promo_code.data

import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.data.api.PromoCodeApiStatusFetcher
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider

internal class PromoCodeFeatureFlagProviderImpl(
    private val api: PromoCodeApiStatusFetcher,
) : PromoCodeFeatureFlagProvider {

    private var enabledStateForFilter: Map<PromoScreenFilter, Boolean> = emptyMap()

    override suspend fun init() {
        // A failed request is swallowed, so the map keeps what it held before, which is empty
        // until the first success.
        runCatching {
            api.isEnabled()
        }.onSuccess { model ->
            enabledStateForFilter = mapOf(
                PromoScreenFilter.All to model.filters.all,
                PromoScreenFilter.Avia to model.filters.avia,
                PromoScreenFilter.Train to model.filters.train,
                PromoScreenFilter.Hotels to model.filters.hotels,
            )
        }
    }

    override fun isPromoEnabledForScreen(filter: PromoScreenFilter): Boolean {
        // Filters missing from the map, for example before a successful init, return false.
        return enabledStateForFilter.getOrDefault(filter, false)
    }
}
