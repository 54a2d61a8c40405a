/*
 * Singleton on/off A/B campaign: one id and a distinct tag for each variant.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object NewCalendarAbCampaign : PlainSolutionAbCampaign(
    id = "app_ptt_new_calendar_v3_android",
    onTag = "VID-3214_new",
    offTag = "VID-3214_old",
)
