/*
 * Holds the data about one story preview that analytics events report.
 */
package ru.torbetra.story.analytics

data class StoryPreviewAnalyticsInfo(
    val analyticsName: String,
    val id: String,
    val position: Int,
    val hasRead: Boolean
)
