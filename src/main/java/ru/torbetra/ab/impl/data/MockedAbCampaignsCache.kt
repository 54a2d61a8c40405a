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
                isActualForUser = true,
                vid = "",
            )
        )

        mockAbCampaigns[campaignId] = AbCampaign(
            id = campaignId,
            hasPriceDifference = true,
            hasUserAccountVariations = false,
            variants = variants,
            isActualForUser = true
        )
    }
}
