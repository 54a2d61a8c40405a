/*
 * Debug campaign cache that works like the production one, except that single-campaign lookups
 * check MockedAbCampaignsCache first.
 */
package ru.torbetra.ab.impl.data

import ru.torbetra.ab.api.domain.model.AbCampaign

object DebugAbCampaignsMemoryCache : AbCampaignsMemoryCache {

    private val cachedCampaigns = mutableMapOf<String, AbCampaign>()

    @Synchronized
    override fun putCampaigns(campaigns: Map<String, AbCampaign>) {
        cachedCampaigns.putAll(campaigns)
    }

    @Synchronized
    override fun getCampaigns(): Map<String, AbCampaign> {
        return HashMap(cachedCampaigns)
    }

    @Synchronized
    override fun getCampaign(id: String): AbCampaign? {
        // A mock for the id wins over the fetched campaign, but getCampaigns ignores mocks, so
        // lists and counts can differ from per-id lookups.
        val mockedAbCampaign = MockedAbCampaignsCache.mockAbCampaigns[id]
        return mockedAbCampaign
            ?: cachedCampaigns[id]
    }

    @Synchronized
    override fun clear() {
        cachedCampaigns.clear()
    }
}
