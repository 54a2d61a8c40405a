/*
 * Singleton plain A/B campaign that pairs one id with an on-variant tag and an off-variant tag.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object PttTrainCheckoutBirdsCampaign : PlainSolutionAbCampaign(
    id = "train_ptt_checkout_birds_android",
    onTag = "train_ptt_checkout_birds_android_on",
    offTag = "train_ptt_checkout_birds_android_off"
)
