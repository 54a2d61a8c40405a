/*
 * Whether the user's variant of the recommended avia offers test is on. The feed saves the variant
 * itself once avia offers are shown, so this only reads it.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation

import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

internal fun SolutionAbCampaignsManager.isAviaRecommendationsEnabled(): Boolean =
    checkVariantIsOn(FeedSolutionAbCampaigns.RecommendedAviaOffers)
