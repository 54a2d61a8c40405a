/*
 * The funnel plugin that sends events to AppsFlyer; FunnelTracker routes APPSFLYER events to it.
 */
package ru.torbetra.analytics.api.funnel

import ru.torbetra.analytics.api.FunnelTracker

interface AppsflyerFunnelTrackerPlugin : FunnelTracker.Plugin
