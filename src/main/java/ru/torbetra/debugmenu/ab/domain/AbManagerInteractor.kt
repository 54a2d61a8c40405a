/*
 * Lists, resets and overrides A/B campaign variants for the debug screen, all as suspending calls.
 */
package ru.torbetra.debugmenu.ab.domain

import ru.torbetra.debugmenu.ab.domain.model.AbCampaignGroup

internal interface AbManagerInteractor {

    suspend fun getCampaigns(): List<AbCampaignGroup>

    suspend fun resetAbCampaigns()

    suspend fun selectVariantId(abCampaignId: String, variantId: String)
}
