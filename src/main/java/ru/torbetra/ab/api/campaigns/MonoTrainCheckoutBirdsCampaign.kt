/*
 * Declares a singleton plain A/B campaign whose id is paired with one tag for the on variant and
 * one for the off variant.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object MonoTrainCheckoutBirdsCampaign : PlainSolutionAbCampaign(
    id = "train_mono_checkout_birds_android",
    onTag = "train_mono_checkout_birds_android_on",
    offTag = "train_mono_checkout_birds_android_off"
)
