/*
 * Keeps a debug copy of A/B campaigns in two places, a DAO-backed store and an in-memory cache,
 * and writes to both on every change so they stay in step. updateCampaigns merges the stored
 * campaigns with fresh ones, keeps only those that match the app flavour by variant-id prefix, and
 * rewrites both stores through resetCampaigns. Variant reads and writes look in the cache first
 * and fall back to the DAO. The assigned variant is the first one flagged as assigned. The
 * remember-variants flag is passed straight to the settings object.
 */
package ru.torbetra.ab.impl.data

import javax.inject.Inject

import ru.torbetra.ab.api.domain.model.AbCampaign
import ru.torbetra.ab.api.domain.repo.DebugAbRepo
import ru.torbetra.ab.impl.Debug
import ru.torbetra.ab.impl.data.db.AbCampaignsDao
import ru.torbetra.ab.impl.data.db.AbCampaignsMapper
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

internal class DebugAbRepoImpl @Inject constructor(
    @Debug private val dao: AbCampaignsDao,
    @Debug private val cache: AbCampaignsMemoryCache,
    private val mapper: AbCampaignsMapper,
    private val applicationInfoProvider: ApplicationInfoProvider,
    private val debugAbCampaignsSettings: DebugAbCampaignsSettings,
) : DebugAbRepo {

    override suspend fun updateCampaigns(actualCampaigns: List<AbCampaign>): List<AbCampaign> {
        // Stored campaigns come first, so distinctBy keeps the stored copy when an id also appears
        // in actualCampaigns. For example, if campaign A is stored with variant x assigned and A
        // also arrives fresh, the stored A with x wins.
        val allCampaigns = (getCampaigns() + actualCampaigns)
            .distinctBy { it.id }
        // The filter is chosen once for the current app flavour
        val campaignFilter: (AbCampaign) -> Boolean = when {
            applicationInfoProvider.isMonoAvia -> ::isMonoAviaCampaign
            applicationInfoProvider.isMonoTrain -> ::isMonoTrainCampaign
            else -> ::isPttCampaign
        }
        val appCampaigns = allCampaigns.filter(campaignFilter)
        // Saving only the filtered list removes campaigns of other flavours from both stores.
        resetCampaigns(appCampaigns)
        return appCampaigns
    }

    override suspend fun resetCampaigns(campaigns: List<AbCampaign>) {
        // Clearing before inserting means any row not in campaigns is lost. The cache is rebuilt
        // the same way, so both stores end up with the same set.
        dao.clear()
        dao.insertAll(campaigns.map(mapper::fromDomainToEntity))
        synchronized(cache) {
            cache.clear()
            cache.putCampaigns(campaigns.associateBy { it.id })
        }
    }

    override fun getVariantIdFromCache(campaignId: String): String? {
        // This synchronous path reads only the cache, so a campaign missing from the cache gives
        // null.
        return cache.getCampaign(campaignId)?.let { getCampaignVariantId(it) }
    }

    override suspend fun getVariantId(campaignId: String): String? {
        // Unlike getVariantIdFromCache, a cache miss here falls back to the DAO.
        return getCampaignVariantId(getCampaign(campaignId))
    }

    override suspend fun setVariantId(campaignId: String, variantId: String) {
        val currentCampaign = getCampaign(campaignId)
        val updatedCampaign = mapper.setCampaignVariant(currentCampaign, variantId)
        // The updated campaign goes to both stores, so later reads from either one see the new
        // variant.
        cache.putCampaigns(mapOf(campaignId to updatedCampaign))
        dao.insert(mapper.fromDomainToEntity(updatedCampaign))
    }

    override suspend fun setRememberCurrentVariantsSetting(rememberCurrentVariants: Boolean) {
        debugAbCampaignsSettings.setRememberCurrentVariantsSetting(rememberCurrentVariants)
    }

    override suspend fun getRememberCurrentVariantsSetting(): Boolean {
        return debugAbCampaignsSettings.getRememberCurrentVariantsSetting()
    }

    private suspend fun getCampaigns(): List<AbCampaign> {
        val cachedCampaigns = cache.getCampaigns()
        // An empty cache counts as not loaded, so the DAO is read instead. A cache with any
        // entries is used without checking the DAO.
        return if (cachedCampaigns.isNotEmpty()) {
            cachedCampaigns.values.toList()
        } else {
            dao.getAll().map(mapper::fromEntityToDomain)
        }
    }

    private suspend fun getCampaign(campaignId: String): AbCampaign {
        val cachedCampaign = cache.getCampaign(campaignId)
        return if (cachedCampaign != null) {
            cachedCampaign
        } else {
            mapper.fromEntityToDomain(dao.getById(campaignId))
        }
    }

    private companion object {

        private fun getCampaignVariantId(campaign: AbCampaign): String? {
            // Returns null when no variant is assigned, which includes a campaign with an empty
            // variant list.
            return campaign.variants.firstOrNull { it.assigned }?.id
        }

        fun isPttCampaign(campaign: AbCampaign): Boolean {
            // Only the first variant's id decides the flavour, and a campaign with no variants is
            // always excluded. For example, the first id "train_mono_x" passes both this check and
            // isMonoTrainCampaign.
            val firstVariantId = campaign.variants.firstOrNull()?.id ?: return false
            return firstVariantId.startsWith("MAPP-") ||
                firstVariantId.startsWith("VID-") ||
                firstVariantId.startsWith("HOTELS-") ||
                firstVariantId.startsWith("ptt_android_feed_") ||
                firstVariantId.isCheckoutCampaign() ||
                firstVariantId.startsWith("train_ptt_") ||
                firstVariantId.startsWith("train_mono_") ||
                firstVariantId.startsWith("SF-") ||
                firstVariantId.startsWith("app_ptt_")
        }

        /**
         * VID-, SF- and checkout ids pass here as well as in isPttCampaign, so those campaigns are
         * kept in both flavours.
         */
        fun isMonoAviaCampaign(campaign: AbCampaign): Boolean {
            val firstVariantId = campaign.variants.firstOrNull()?.id ?: return false
            return firstVariantId.startsWith("AVIA-") ||
                firstVariantId.startsWith("VID-") ||
                firstVariantId.startsWith("SF-") ||
                firstVariantId.isCheckoutCampaign()
        }

        fun isMonoTrainCampaign(campaign: AbCampaign): Boolean {
            val firstVariantId = campaign.variants.firstOrNull()?.id ?: return false
            return firstVariantId.startsWith("train_mono_") ||
                firstVariantId.startsWith("VID-") ||
                firstVariantId.isCheckoutCampaign() ||
                firstVariantId.startsWith("train_ptt_")
        }

        private fun String.isCheckoutCampaign(): Boolean {
            // "checkout" is matched case-sensitively, but "eco" ignores case. So "SF-ECO" matches,
            // while "CHECKOUT" matches only through its "eco" part.
            return contains("checkout") || contains("eco", ignoreCase = true)
        }
    }
}
