/*
 * Chooses which variant of an A/B campaign the app should use and records that choice. In debug
 * builds getVariant reads the debug override cache; otherwise it reads the campaigns held by the
 * repository. In both cases it falls back to the campaign's default variant when no match is
 * found. saveVariant separately asks the repository to persist the server-assigned variant. The
 * combined methods call getVariant first and saveVariant after it, and the on/off checks use the
 * same lookup.
 */
package ru.torbetra.ab.impl.domain

import javax.inject.Inject

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.ab.api.domain.model.AbCampaign
import ru.torbetra.ab.api.domain.repo.AbRepository
import ru.torbetra.ab.api.domain.repo.DebugAbRepo
import ru.torbetra.ab.impl.DebugBuildProvider
import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

import timber.log.Timber

internal class AbCampaignsManagerImpl @Inject constructor(
    private val repo: AbRepository,
    private val debugRepoLazy: dagger.Lazy<DebugAbRepo>,
    private val debugBuildProvider: DebugBuildProvider
) : AbCampaignsManager, SolutionAbCampaignsManager {

    override fun <Variant : SolutionAbCampaign.Variant> getVariant(abCampaign: SolutionAbCampaign<Variant>): Variant {
        val variant = if (debugBuildProvider.isDebug) {
            // In debug builds only the cached override is used; the repository is not consulted
            // and no errors are reported.
            val savedVariantId = debugRepoLazy.get().getVariantIdFromCache(abCampaign.id)
            savedVariantId?.let { abCampaign.getVariant(it) } ?: abCampaign.defaultVariant
        } else {
            // A count of zero means no campaigns are loaded, so the absence is reported and the
            // default variant is returned.
            if (repo.getAbCampaignsCount() == 0) {
                repo.sendAbNotValidForUserError(abCampaign.id)
                abCampaign.defaultVariant
            } else {
                // Server data counts only if the campaign is forced or valid. The assigned id is
                // then matched against the local variants, and an id the app does not know also
                // yields the default.
                repo.getAbCampaign(abCampaign.id)
                    ?.takeIf { it.isForced || it.isValid }
                    ?.firstAssignedVariant()
                    ?.id?.let { abCampaign.getVariant(it) }
                    ?: abCampaign.defaultVariant
            }
        }
        log("get variant for ab campaign ${abCampaign.id}: ${variant.id}")
        return variant
    }

    override fun <Variant : SolutionAbCampaign.Variant> saveVariant(abCampaign: SolutionAbCampaign<Variant>) {
        // Campaigns the repository does not know are skipped without logging.
        val abCampaignField = repo.getAbCampaign(abCampaign.id)?:return

        // Applied or forced campaigns are not saved again; only the log records the skip.
        if (abCampaignField.isApplied || abCampaignField.isForced) {
            log("Variant is not saved for ab campaign: ${abCampaign.id} because it is already applied or forced")
        } else {
            val selectedVariant = abCampaignField.firstAssignedVariant() ?: return
            if (selectedVariant.versionedId == null) {
                repo.sendEmptyVersionedIdError(abCampaignField.id, selectedVariant.id)
                log("Variant is not saved for ab campaign: ${abCampaign.id} because versionedId is null")
            } else {
                repo.saveVariant(selectedVariant.versionedId!!, abCampaignField.id)
                log("Variant is saved for ab campaign: ${abCampaign.id}")
            }
        }

    }

    override fun <Variant : SolutionAbCampaign.Variant> getAndSaveVariant(abCampaign: SolutionAbCampaign<Variant>): Variant {
        val variant = getVariant(abCampaign)
        saveVariant(abCampaign)
        return variant
    }

    override fun checkVariantIsOnAndSave(abCampaign: PlainSolutionAbCampaign): Boolean {
        return checkVariantIsOn(abCampaign).also {
            saveVariant(abCampaign)
        }
    }

    override fun checkVariantIsOn(abCampaign: PlainSolutionAbCampaign): Boolean {
        // Compares the resolved variant, default included, with variantOn. A campaign with no
        // usable server data therefore reads as on only when its default is variantOn.
        return getVariant(abCampaign) == abCampaign.variantOn
    }

    private fun <Variant : SolutionAbCampaign.Variant> SolutionAbCampaign<Variant>.getVariant(variantId: String): Variant? {
        return variants.find { it.id == variantId }
    }

    private fun AbCampaign.firstAssignedVariant(): AbCampaign.Variant? {
        // Null when no variant is marked assigned.
        return variants.firstOrNull { it.assigned }
    }

    private fun log(message: String) = Timber.tag("AbCampaignsManager").d(message)
}
