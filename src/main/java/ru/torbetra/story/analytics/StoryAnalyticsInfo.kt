/*
 * Holds the data about one story that analytics events report.
 */
package ru.torbetra.story.analytics

data class StoryAnalyticsInfo(
    val analyticsName: String,
    val id: String,
    val position: Int,
    val slidesCount: Int,
    val hasRead: Boolean,
    val isLiked: Boolean
)
