/*
 * Debug contract for storing a chosen variant id per campaign, read either by suspending or from a
 * cache, plus a remember-current-variants flag, and for turning fetched campaigns into an updated
 * list or resetting them.
 */
package ru.torbetra.ab.api.domain.repo

import ru.torbetra.ab.api.domain.model.AbCampaign

interface DebugAbRepo {
    suspend fun setVariantId(campaignId: String, variantId: String)

    suspend fun setRememberCurrentVariantsSetting(rememberCurrentVariants: Boolean)

    suspend fun getVariantId(campaignId: String): String?

    fun getVariantIdFromCache(campaignId: String): String?

    suspend fun getRememberCurrentVariantsSetting(): Boolean

    suspend fun updateCampaigns(actualCampaigns: List<AbCampaign>): List<AbCampaign>

    suspend fun resetCampaigns(campaigns: List<AbCampaign>)

}
