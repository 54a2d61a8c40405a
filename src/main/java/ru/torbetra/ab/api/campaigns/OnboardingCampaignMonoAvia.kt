/*
 * Declares a singleton on/off A/B campaign from an id and two variant tags, and replaces its
 * default variant.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object OnboardingCampaignMonoAvia : PlainSolutionAbCampaign(
    id = "SF-349_ab_for_avia_android_onboarding",
    onTag = "SF-349_android_onboarding_on",
    offTag = "SF-349_android_onboarding_off"
) {
    /**
     * When no variant is chosen, the campaign resolves to On built from variantOn, whatever the
     * base class would otherwise default to.
     */
    override val defaultVariant: Variant = Variant.On(variantOn)
}
