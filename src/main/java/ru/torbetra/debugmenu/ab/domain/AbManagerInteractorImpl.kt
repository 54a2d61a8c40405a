/*
 * Builds the debug menu's view of A/B campaigns by merging campaigns fetched from the repository
 * with campaigns declared in code, applying debug overrides, and grouping the result by product.
 * The code-declared campaigns are converted lazily, once per instance, and reused across calls.
 * getCampaigns passes the merged list through DebugAbRepo.updateCampaigns. It then copies each
 * local campaign's applied flag and variants from that result and tags the campaign by whether its
 * id also came from the backend. Resetting and selecting a variant are delegated straight to
 * DebugAbRepo.
 */
package ru.torbetra.debugmenu.ab.domain

import javax.inject.Inject
import ru.torbetra.ab.api.campaigns.AviaAATestCampaign
import ru.torbetra.ab.api.campaigns.AviaShowAdvantagesOnFlightDetails
import ru.torbetra.ab.api.campaigns.BusNonRefundAbCampaign
import ru.torbetra.ab.api.campaigns.CalendarShortcutsAbCampaign
import ru.torbetra.ab.api.campaigns.ExternalMonoTrainCampaign
import ru.torbetra.ab.api.campaigns.ExternalPttCampaign
import ru.torbetra.ab.api.campaigns.MonoTrainCheckoutBirdsCampaign
import ru.torbetra.ab.api.campaigns.MonoTrainCheckoutNevskyCampaign
import ru.torbetra.ab.api.campaigns.OnboardingCampaignMonoAvia
import ru.torbetra.ab.api.campaigns.PttSearchWithReturnDateV2Campaign
import ru.torbetra.ab.api.campaigns.PttSkipDetailsBusAndroidCampaign
import ru.torbetra.ab.api.campaigns.PttTrainCheckoutBirdsCampaign
import ru.torbetra.ab.api.campaigns.PttTrainCheckoutNevskyCampaign
import ru.torbetra.ab.api.domain.model.AbCampaign
import ru.torbetra.ab.api.domain.repo.AbRepository
import ru.torbetra.ab.api.domain.repo.DebugAbRepo
import ru.torbetra.checkout.core.ab.CheckoutSolutionAbCampaigns
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.debugmenu.ab.domain.model.AbCampaignGroup
import ru.torbetra.debugmenu.ab.domain.model.AbCampaignProduct
import ru.torbetra.debugmenu.ab.domain.model.AbCampaignStatus
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign

internal class AbManagerInteractorImpl @Inject constructor(
    private val repo: AbRepository,
    private val debugRepo: DebugAbRepo,
    private val applicationInfoProvider: ApplicationInfoProvider
) : AbManagerInteractor {

    companion object {

        /**
         * Used for the APP group when the app reports itself as PTT; each instance uses only one
         * of the three per-flavour lists.
         */
        private val PTT_AB_CAMPAIGNS = listOf<PlainSolutionAbCampaign>(
            BusNonRefundAbCampaign,
            CalendarShortcutsAbCampaign,
            PttTrainCheckoutNevskyCampaign,
            AviaShowAdvantagesOnFlightDetails,
            PttTrainCheckoutBirdsCampaign,
            PttSearchWithReturnDateV2Campaign,
            PttSkipDetailsBusAndroidCampaign
        )

        private val TRAIN_AB_CAMPAIGNS = listOf<SolutionAbCampaign<*>>(
            MonoTrainCheckoutNevskyCampaign,
            MonoTrainCheckoutBirdsCampaign
        )

        private val AVIA_AB_CAMPAIGNS = listOf<PlainSolutionAbCampaign>(
            AviaAATestCampaign,
            OnboardingCampaignMonoAvia,
            AviaShowAdvantagesOnFlightDetails
        )

        /**
         * Converts a code-declared campaign to the repository model, marked applied and with a
         * generated UUID. Only the variant equal to defaultVariant is flagged: for example,
         * variants [A, B] with default B become (A, false) and (B, true).
         */
        private fun SolutionAbCampaign<*>.toAbCampaign() = AbCampaign(
            id = id,
            isApplied = true,
            variants = variants.map { variant ->
                AbCampaign.Variant(variant.id, variant == defaultVariant)
            },
            isForced = true
        )
    }

    /**
     * Checks isPtt first, then isMonoAvia, and otherwise falls back to the train list, so an app
     * reporting both PTT and mono-avia gets the PTT campaigns.
     */
    private val appAbCampaigns: List<AbCampaign> by lazy {
        (if (applicationInfoProvider.isPtt) {
            PTT_AB_CAMPAIGNS
        } else if (applicationInfoProvider.isMonoAvia) {
            AVIA_AB_CAMPAIGNS
        } else {
            TRAIN_AB_CAMPAIGNS
        }).map { it.toAbCampaign() }
    }

    private val checkoutAbCampaigns: List<AbCampaign> by lazy {
        CheckoutSolutionAbCampaigns.all.map { it.toAbCampaign() }
    }

    private val feedAbCampaigns: List<AbCampaign> by lazy {
        FeedSolutionAbCampaigns.all.map { it.toAbCampaign() }
    }

    private val externalPttCampaigns: List<AbCampaign> by lazy {
        ExternalPttCampaign.all.map { it.toAbCampaign() }
    }

    private val externalMonoTrainCampaigns: List<AbCampaign> by lazy {
        ExternalMonoTrainCampaign.all.map { it.toAbCampaign() }
    }

    /**
     * The concatenation order fixes the order of local campaigns handed to DebugAbRepo; an id
     * declared in two sources appears twice rather than being merged.
     */
    private val localAbCampaigns: List<AbCampaign> by lazy {
        appAbCampaigns + checkoutAbCampaigns + feedAbCampaigns + externalPttCampaigns + externalMonoTrainCampaigns
    }

    override suspend fun getCampaigns(): List<AbCampaignGroup> {
        // Backend campaigns come first in the merged list, followed by local ones. The result of
        // updateCampaigns is the only source of applied state and variants used when building the
        // groups.
        val fromBackEnd = repo.getAbCampaigns()
        val abCampaigns = fromBackEnd + localAbCampaigns
        val updatedAbCampaigns = debugRepo.updateCampaigns(abCampaigns)

        // Classifies ids. For example, local {a, b} and backend {b, c} give localAndBackEnd {b}
        // and localOnly {a}. The id c lands in no group, because the groups are built only from
        // the local lists.
        val local = localAbCampaigns.idSet()
        val backEnd = fromBackEnd.idSet()
        val localAndBackEnd = local.intersect(backEnd)
        val localOnly = local.subtract(backEnd)

        // The group order is fixed: APP, CHECKOUT, FEED, EXTERNAL_PTT, EXTERNAL_MONO_TRAIN. A
        // local campaign whose id is absent from the updated list is dropped from its group.
        return listOf(
            AbCampaignGroup(
                AbCampaignProduct.APP,
                appAbCampaigns.updateWithDebug(updatedAbCampaigns).toTypedAbCampaign(localOnly, localAndBackEnd)
            ),
            AbCampaignGroup(
                AbCampaignProduct.CHECKOUT,
                checkoutAbCampaigns.updateWithDebug(updatedAbCampaigns).toTypedAbCampaign(localOnly, localAndBackEnd)
            ),
            AbCampaignGroup(
                AbCampaignProduct.FEED,
                feedAbCampaigns.updateWithDebug(updatedAbCampaigns).toTypedAbCampaign(localOnly, localAndBackEnd)
            ),
            AbCampaignGroup(
                AbCampaignProduct.EXTERNAL_PTT,
                externalPttCampaigns.updateWithDebug(updatedAbCampaigns).toTypedAbCampaign(localOnly, localAndBackEnd)
            ),
            AbCampaignGroup(
                AbCampaignProduct.EXTERNAL_MONO_TRAIN,
                externalMonoTrainCampaigns.updateWithDebug(updatedAbCampaigns)
                    .toTypedAbCampaign(localOnly, localAndBackEnd)
            )
        )
    }

    /**
     * Fetches the backend campaigns again and hands only those to DebugAbRepo; local campaigns are
     * not passed.
     */
    override suspend fun resetAbCampaigns() {
        debugRepo.resetCampaigns(repo.getAbCampaigns())
    }

    /**
     * Delegates directly, with no check here that the campaign or variant id exists.
     */
    override suspend fun selectVariantId(abCampaignId: String, variantId: String) {
        debugRepo.setVariantId(campaignId = abCampaignId, variantId = variantId)
    }

    /**
     * Duplicate ids collapse into a single entry.
     */
    private fun List<AbCampaign>.idSet() = map { it.id }.toSet()

    // Takes applied state and variants from the debug-updated list; campaigns missing there are dropped
    private fun List<AbCampaign>.updateWithDebug(abCampaigns: List<AbCampaign>): List<AbCampaign> =
        map { campaign ->
            abCampaigns.firstOrNull { it.id == campaign.id }?.let { abCampaign ->
                campaign.copy(isApplied = abCampaign.isApplied, variants = abCampaign.variants)
            }
        }.filterNotNull()

    /**
     * Assigns each campaign a status by id membership. The two sets are disjoint by construction,
     * so the order of the checks does not change the result.
     */
    private fun List<AbCampaign>.toTypedAbCampaign(
        localOnly: Set<String>,
        localAndBackEnd: Set<String>
    ): List<AbCampaignGroup.TypedAbCampaign> = map { abCampaign ->
        val id = abCampaign.id
        AbCampaignGroup.TypedAbCampaign(
            campaign = abCampaign,
            type = when {
                localAndBackEnd.contains(id) -> AbCampaignStatus.LOCAL_AND_BACKEND
                localOnly.contains(id) -> AbCampaignStatus.LOCAL_ONLY
                else -> AbCampaignStatus.BACKEND_ONLY
            }
        )
    }
}
