/*
 * Identifies a story slide by id and position for analytics events.
 */
package ru.torbetra.story.analytics

data class SlideAnalyticsInfo(val id: String, val position: Int)
