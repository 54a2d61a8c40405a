/*
 * Contract for an in-process store of A/B campaigns keyed by campaign id.
 */
package ru.torbetra.ab.impl.data

import ru.torbetra.ab.api.domain.model.AbCampaign

interface AbCampaignsMemoryCache {
    fun putCampaigns(campaigns: Map<String, AbCampaign>)
    fun getCampaigns(): Map<String, AbCampaign>
    fun getCampaign(id: String): AbCampaign?
    fun clear()
}
