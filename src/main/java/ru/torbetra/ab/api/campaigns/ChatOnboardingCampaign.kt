/*
 * Singleton two-variant A/B campaign built from an id, an on-variant tag and an off-variant tag.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object ChatOnboardingCampaign : PlainSolutionAbCampaign(
    id = "chat_platform_onboarding_android",
    onTag = "chat_platform_onboarding_on",
    offTag = "chat_platform_onboarding_off"
)
