/*
 * Declares an on/off A/B campaign as a singleton object, giving its campaign id and the tags that
 * identify each of its two variants.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object PttTrainCheckoutNevskyCampaign : PlainSolutionAbCampaign(
    id = "train_ptt_checkout_nevsky_android",
    onTag = "train_ptt_checkout_nevsky_android_on",
    offTag = "train_ptt_checkout_nevsky_android_off"
)
