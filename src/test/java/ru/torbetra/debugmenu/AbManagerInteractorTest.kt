/*
 * Builds AbManagerInteractorImpl from three objects written in place: a back end that lists two
 * campaigns, a debug store that rewrites variants, and an app provider that reports the TRAIN
 * application. The test calls getCampaigns once and keeps only the APP group. It checks which
 * campaigns that group holds, in what order, with what status, and that their variants come from
 * the debug store rather than the back end.
 */
package ru.torbetra.debugmenu

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.ab.api.campaigns.MonoTrainCheckoutBirdsCampaign
import ru.torbetra.ab.api.campaigns.MonoTrainCheckoutNevskyCampaign
import ru.torbetra.ab.api.domain.model.AbCampaign
import ru.torbetra.ab.api.domain.repo.AbRepository
import ru.torbetra.ab.api.domain.repo.DebugAbRepo
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.debugmenu.ab.domain.AbManagerInteractorImpl
import ru.torbetra.debugmenu.ab.domain.model.AbCampaignProduct
import ru.torbetra.debugmenu.ab.domain.model.AbCampaignStatus

/**
 * The A/B debug screen: the train app's own campaigns are listed under APP, each marked by whether the
 * back end knows it too, with the variant state that the debug store holds.
 */
class AbManagerInteractorTest {

    /**
     * Each campaign is neither applied nor forced and has exactly one variant, named by the
     * variant argument ("on" unless given).
     */
    private fun campaign(id: String, variant: String = "on") =
        AbCampaign(id = id, isApplied = false, isForced = false, variants = listOf(AbCampaign.Variant(variant, true)))

    /**
     * Only getAbCampaigns carries data here: the Nevsky campaign that the app also defines, and
     * "server_only", which it does not. Every other member returns null, Unit or a constant.
     */
    private val backEnd = object : AbRepository {
        override suspend fun getAbCampaigns() =
            listOf(campaign(MonoTrainCheckoutNevskyCampaign.id), campaign("server_only"))
        // The count of 2 matches the two entries that getAbCampaigns returns.
        override fun getAbCampaignsCount() = 2
        override fun getAbCampaign(abCampaignId: String): AbCampaign? = null
        override suspend fun refreshAbCampaigns() = Unit
        override fun saveVariant(variantVersionedId: String, abCampaignId: String) = Unit
        override fun sendEmptyVersionedIdError(abCampaignId: String, abVariantId: String) = Unit
        override fun sendAbNotValidForUserError(abCampaignId: String) = Unit
    }

    /** Keeps the first entry of each id, with the variant chosen on the debug screen. */
    private val debugStore = object : DebugAbRepo {
        override suspend fun setVariantId(campaignId: String, variantId: String) = Unit
        override suspend fun setRememberCurrentVariantsSetting(rememberCurrentVariants: Boolean) = Unit
        override suspend fun getVariantId(campaignId: String): String? = null
        override fun getVariantIdFromCache(campaignId: String): String? = null
        override suspend fun getRememberCurrentVariantsSetting() = false
        override suspend fun updateCampaigns(actualCampaigns: List<AbCampaign>) =
            actualCampaigns.distinctBy { it.id }.map { it.copy(variants = listOf(AbCampaign.Variant("chosen", true))) }
        override suspend fun resetCampaigns(campaigns: List<AbCampaign>) = Unit
    }

    /**
     * The TRAIN application is the case whose own campaigns include the MonoTrain ones expected in
     * the APP group.
     */
    private val trainApp = object : ApplicationInfoProvider {
        override val applicationId = "ru.torbetra.trainrusapp"
        override val applicationVersion = "1"
        override val application = ApplicationInfoProvider.Application.TRAIN
    }

    @Test
    fun appCampaignsAreMarkedByWhereTheyAreKnown() = runBlocking {
        val groups = AbManagerInteractorImpl(backEnd, debugStore, trainApp).getCampaigns()

        // first throws if no group has product APP, which also fails the test.
        val app = groups.first { it.product == AbCampaignProduct.APP }.campaigns
        // The list is compared in order. Nevsky is known to the back end, so it is
        // LOCAL_AND_BACKEND. Birds is missing from the back end's list, so it is LOCAL_ONLY.
        // "server_only" is expected not to appear in the APP group at all.
        assertEquals(
            listOf(
                MonoTrainCheckoutNevskyCampaign.id to AbCampaignStatus.LOCAL_AND_BACKEND,
                MonoTrainCheckoutBirdsCampaign.id to AbCampaignStatus.LOCAL_ONLY,
            ),
            app.map { it.campaign.id to it.type }
        )
        // The back end gave this campaign the variant "on", so finding "chosen" shows that the
        // listed campaign is the one the debug store returned from updateCampaigns.
        assertEquals(listOf("chosen"), app.first().campaign.variants.map { it.id })
    }
}
