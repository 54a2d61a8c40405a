/*
 * Tracks the stories feed and sends its events to the user-way and AppMetrica trackers.
 * Per-instance state makes some events fire at most once. The shown event goes out only on the
 * first call. The scroll event is derived from the successive last-visible positions reported
 * while the feed scrolls. A story click is classed as read or new from its preview and sent to
 * both trackers with the same position.
 */
package ru.torbetra.story.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics
import ru.torbetra.story.analytics.param.StoryCategoryAnalyticsEventParam
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics

class StoriesFeedAnalytics @Inject internal constructor(
    private val appMetricaAnalytics: StoriesAppMetricaAnalytics,
    private val userWayAnalytics: StoriesUserWayAnalytics,
    private val funnelAnalytics: StoriesFunnelAnalytics
) {

    /**
     * Once true, this is never reset, so later calls on the same instance do nothing, even when
     * they pass a different list of names.
     */
    private var storiesShownEventSent = false
    /**
     * The first position reported after creation is kept as the edge of the initially visible
     * stories.
     */
    private var defaultLastVisibleStoryPosition = NO_POSITION
    private var currentLastVisibleStoryPosition = NO_POSITION

    fun sendStoriesShownEvent(
        storiesAnalyticNames: List<String>,
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext
    ) {
        if (storiesShownEventSent) {
            return
        }

        userWayAnalytics.sendStoriesShownEvent(storiesAnalyticNames, storiesFeedAnalyticsContext)
        appMetricaAnalytics.sendStoriesShownEvent(storiesAnalyticNames)

        storiesShownEventSent = true
    }

    fun sendStoryClickedEvent(
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext,
        storyPreviewAnalyticsInfo: StoryPreviewAnalyticsInfo,
        storiesCount: Int
    ) {
        val position = PositionAnalyticsEventParam(storyPreviewAnalyticsInfo.position)
        // hasRead picks the category: a previously read story is sent as READ, otherwise as NEW.
        val storyCategory = if (storyPreviewAnalyticsInfo.hasRead) {
            StoryCategoryAnalyticsEventParam.READ
        } else {
            StoryCategoryAnalyticsEventParam.NEW
        }

        userWayAnalytics.sendStoryClickedEvent(
            storyPositionParam = position,
            storyAnalyticsName = storyPreviewAnalyticsInfo.analyticsName,
            storyCategoryParam = storyCategory,
            storiesCount = storiesCount,
            storyId = storyPreviewAnalyticsInfo.id,
            storiesFeedAnalyticsContext = storiesFeedAnalyticsContext
        )
        appMetricaAnalytics.sendStoryClickedEvent(
            storyPositionParam = position,
            storyAnalyticsName = storyPreviewAnalyticsInfo.analyticsName,
            storyCategoryParam = storyCategory,
            storiesCount = storiesCount
        )
    }

    fun setCurrentLastVisibleStoryPosition(newLastVisibleStoryPosition: Int, storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext) {
        // The first call sets the baseline, even when the first reported position is already past
        // the start of the feed.
        if (defaultLastVisibleStoryPosition == NO_POSITION) {
            defaultLastVisibleStoryPosition = newLastVisibleStoryPosition
        }

        // Scroll is reported when the story right after the initially visible ones comes into view
        if (newLastVisibleStoryPosition == defaultLastVisibleStoryPosition.inc() &&
            newLastVisibleStoryPosition > currentLastVisibleStoryPosition) {
            // Example: with baseline 3, a report of 4 fires because 4 > 3. Going back to 2 and
            // then forward to 4 fires again because 4 > 2. Jumping from 3 straight to 5 never
            // fires.
            userWayAnalytics.sendStoriesScrollEvent(storiesFeedAnalyticsContext)
            appMetricaAnalytics.sendStoriesScrollEvent()
        }

        // Updated on every call, so only forward movement onto baseline plus one counts as a
        // scroll.
        currentLastVisibleStoryPosition = newLastVisibleStoryPosition
    }

    companion object {
        /**
         * A value of -1 means no position has been reported yet.
         */
        private const val NO_POSITION = -1
    }
}
