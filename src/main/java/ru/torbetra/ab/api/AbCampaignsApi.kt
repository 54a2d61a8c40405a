/*
 * Groups the A/B campaign components behind one interface: two campaign managers, a refresher, a
 * debug repository and the repository they share.
 */
package ru.torbetra.ab.api

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.ab.api.domain.AbCampaignsRefresher
import ru.torbetra.ab.api.domain.repo.AbRepository
import ru.torbetra.ab.api.domain.repo.DebugAbRepo
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

interface AbCampaignsApi {
    val abCampaignsManager: AbCampaignsManager
    val solutionAbCampaignsManager: SolutionAbCampaignsManager
    val abCampaignsRefresher: AbCampaignsRefresher
    val debugAbRepo: DebugAbRepo
    val abRepository: AbRepository
}
