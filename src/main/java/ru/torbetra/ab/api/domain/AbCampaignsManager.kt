/*
 * The app's A/B campaigns manager: picks a campaign's variant and records it, as the solution
 * manager does; one implementation serves both.
 */
package ru.torbetra.ab.api.domain

import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

interface AbCampaignsManager : SolutionAbCampaignsManager
