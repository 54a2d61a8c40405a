/*
 * Groups A/B campaigns under one product, pairing each campaign with its status.
 */
package ru.torbetra.debugmenu.ab.domain.model

import ru.torbetra.ab.api.domain.model.AbCampaign

internal data class AbCampaignGroup(
    val product: AbCampaignProduct,
    val campaigns: List<TypedAbCampaign>,
) {

    data class TypedAbCampaign(
        val campaign: AbCampaign,
        val type: AbCampaignStatus,
    )
}
