/*
 * Reloads A/B campaigns through the repository and, in debug builds, then brings the debug
 * override store in line with them.
 */
package ru.torbetra.ab.impl.domain

import javax.inject.Inject

import ru.torbetra.ab.api.domain.AbCampaignsRefresher
import ru.torbetra.ab.api.domain.repo.AbRepository
import ru.torbetra.ab.api.domain.repo.DebugAbRepo
import ru.torbetra.ab.impl.DebugBuildProvider

internal class AbCampaignsRefresherImpl @Inject constructor(
    private val repo: AbRepository,
    private val debugRepoLazy: dagger.Lazy<DebugAbRepo>,
    private val debugBuildProvider: DebugBuildProvider
) : AbCampaignsRefresher {

    override suspend fun refresh() {
        repo.refreshAbCampaigns()
        if (debugBuildProvider.isDebug) {
            debugRepoLazy.get().apply {
                // The repository refresh runs first, so resetCampaigns receives the newly loaded
                // list. When current variants are to be remembered, updateCampaigns gets that
                // list instead.
                if (getRememberCurrentVariantsSetting()) {
                    updateCampaigns(repo.getAbCampaigns())
                } else {
                    resetCampaigns(repo.getAbCampaigns())
                }
            }
        }
    }
}
