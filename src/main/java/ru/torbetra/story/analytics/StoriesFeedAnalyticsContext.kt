/*
 * Carries the feed name and optional StoriesBduiInfo into story analytics events.
 */
package ru.torbetra.story.analytics

import ru.torbetra.story.solution.StoriesBduiInfo

data class StoriesFeedAnalyticsContext(val feed: String?, val storiesBduiInfo: StoriesBduiInfo?)
