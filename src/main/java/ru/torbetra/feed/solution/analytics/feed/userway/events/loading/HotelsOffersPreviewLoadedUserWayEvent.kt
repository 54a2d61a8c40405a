/*
 * Maps a boolean error flag to a preview loading state: true gives "error", false gives "ok".
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

private fun Boolean.toLoadingPreviewState(): AnalyticsParam.String =
    (if (this) "error" else "ok").analyticsParam
