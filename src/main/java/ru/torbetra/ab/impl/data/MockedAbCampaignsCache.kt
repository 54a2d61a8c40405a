/*
 * Holds hand-set campaigns by id, which the debug cache returns in place of fetched ones.
 */
package ru.torbetra.ab.impl.data

import ru.torbetra.ab.api.domain.model.AbCampaign

object MockedAbCampaignsCache {
    val mockAbCampaigns = mutableMapOf<String, AbCampaign>()

    /**
     * Replaces any earlier mock for the id with a single-variant campaign marked as actual for the
     * user.
     */
    fun setMockAbCampaign(campaignId: String, variantId: String) {
        val variants = listOf(
            AbCampaign.Variant(
                id = variantId,
                assigned = true,
            )
        )

        mockAbCampaigns[campaignId] = AbCampaign(
            id = campaignId,
            isApplied = false,
            isForced = false,
            variants = variants,
        )
    }
}
