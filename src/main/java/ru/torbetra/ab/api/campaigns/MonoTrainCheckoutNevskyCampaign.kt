/*
 * Defines a two-variant A/B campaign object, supplying the campaign id and the tags that mark its
 * on and off variants.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object MonoTrainCheckoutNevskyCampaign : PlainSolutionAbCampaign(
    id = "train_mono_checkout_nevsky_android",
    onTag = "train_mono_checkout_nevsky_android_on",
    offTag = "train_mono_checkout_nevsky_android_off"
)
