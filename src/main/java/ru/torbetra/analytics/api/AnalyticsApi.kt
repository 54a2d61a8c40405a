/*
 * Public API of the analytics component: the foundation Analytics that routes events by type.
 */
package ru.torbetra.analytics.api

import ru.torbetra.foundation.solution.analytics.Analytics

interface AnalyticsApi {
    val analytics: Analytics
}
