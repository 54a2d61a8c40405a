/*
 * Production campaign cache backed by a single shared mutable map keyed by campaign id.
 */
package ru.torbetra.ab.impl.data

import ru.torbetra.ab.api.domain.model.AbCampaign

object AbCampaignsMemoryCacheImpl : AbCampaignsMemoryCache {
    private val cachedCampaigns = mutableMapOf<String, AbCampaign>()

    @Synchronized
    override fun putCampaigns(campaigns: Map<String, AbCampaign>) {
        // putAll merges and keeps ids absent from the argument, so replacing the whole set needs
        // clear first.
        cachedCampaigns.putAll(campaigns)
    }

    @Synchronized
    override fun getCampaigns(): Map<String, AbCampaign> {
        return HashMap(cachedCampaigns)
    }

    @Synchronized
    override fun getCampaign(id: String): AbCampaign? {
        return cachedCampaigns[id]
    }

    @Synchronized
    override fun clear() {
        cachedCampaigns.clear()
    }
}
