/*
 * Converts campaigns between the server answer, the stored row and the domain model, and sets the
 * assigned variant of a campaign.
 */
package ru.torbetra.ab.impl.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import ru.torbetra.ab.api.domain.model.AbCampaign
import ru.torbetra.ab.impl.data.api.AbCampaignResponse

class AbCampaignsMapper @Inject constructor() {

    private val gson = Gson()

    private val variantsType = object : TypeToken<List<AbCampaign.Variant>>() {}.type

    /**
     * Campaigns without an id are dropped, as are variants without one.
     */
    fun fromResponseListToEntityList(campaigns: List<AbCampaignResponse>): List<AbCampaignEntity> =
        campaigns.mapNotNull { response ->
            val id = response.id ?: return@mapNotNull null
            val variants = response.variants.orEmpty().mapNotNull { variant ->
                AbCampaign.Variant(
                    id = variant.id ?: return@mapNotNull null,
                    assigned = variant.assigned ?: false,
                    versionedId = variant.versionedId,
                )
            }
            AbCampaignEntity(
                id = id,
                isApplied = response.isApplied ?: false,
                isForced = response.isForced ?: false,
                isValid = response.isValid ?: true,
                variants = gson.toJson(variants, variantsType),
            )
        }

    fun fromEntityToDomain(entity: AbCampaignEntity): AbCampaign =
        AbCampaign(
            id = entity.id,
            isApplied = entity.isApplied,
            isForced = entity.isForced,
            variants = gson.fromJson<List<AbCampaign.Variant>>(entity.variants, variantsType).orEmpty(),
            isValid = entity.isValid,
        )

    fun fromDomainToEntity(campaign: AbCampaign): AbCampaignEntity =
        AbCampaignEntity(
            id = campaign.id,
            isApplied = campaign.isApplied,
            isForced = campaign.isForced,
            isValid = campaign.isValid,
            variants = gson.toJson(campaign.variants, variantsType),
        )

    /**
     * Marks the variant with the given id as the assigned one and every other as not assigned.
     */
    fun setCampaignVariant(campaign: AbCampaign, variantId: String): AbCampaign =
        campaign.copy(variants = campaign.variants.map { it.copy(assigned = it.id == variantId) })
}
