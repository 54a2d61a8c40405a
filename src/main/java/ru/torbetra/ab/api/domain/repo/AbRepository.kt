/*
 * Contract for reading campaigns as a list, a count or by id, refreshing them, saving a variant by
 * its versioned id, and reporting two error cases.
 */
package ru.torbetra.ab.api.domain.repo

import ru.torbetra.ab.api.domain.model.AbCampaign

interface AbRepository {
    suspend fun getAbCampaigns(): List<AbCampaign>

    fun getAbCampaignsCount(): Int

    fun getAbCampaign(abCampaignId: String): AbCampaign?
    suspend fun refreshAbCampaigns()

    fun saveVariant(variantVersionedId: String, abCampaignId: String)

    fun sendEmptyVersionedIdError(abCampaignId: String, abVariantId: String)

    fun sendAbNotValidForUserError(abCampaignId: String)
}
