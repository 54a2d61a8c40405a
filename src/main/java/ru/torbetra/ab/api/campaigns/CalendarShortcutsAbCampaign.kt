/*
 * Declares an on/off A/B campaign as a singleton, giving its id plus one tag per variant.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object CalendarShortcutsAbCampaign : PlainSolutionAbCampaign(
    id = "app_ptt_calendar_shortcuts_andr",
    onTag = "MAPP-5756_shortcuts_on",
    offTag = "MAPP-5756_shortcuts_off",
)
