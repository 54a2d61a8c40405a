/*
 * Gives callers access to a MindboxFunnel and an AppsflyerFunnelTrackerPlugin.
 */
package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.funnel.AppsflyerFunnelTrackerPlugin
import ru.torbetra.analytics.api.funnel.MindboxFunnel

interface FunnelApi {
    val mindboxFunnel: MindboxFunnel
    val appsflyerFunnelTrackerPlugin: AppsflyerFunnelTrackerPlugin
}
