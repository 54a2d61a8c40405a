/*
 * Fans out story-viewer events to several analytics trackers. Each slide-level method forwards the
 * full feed context and the story and slide info to the user-way tracker. AppMetrica gets only the
 * story name, the wrapped slide position and the slide count. Opened and fully-shown events go
 * only to the funnel tracker. Closing a story also asks the IxreNia SDK to start a named
 * campaign. The class keeps no state, so its methods can be called in any order.
 */
package ru.torbetra.story.analytics

import javax.inject.Inject
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics
import ru.ixrenia.pub.sdk.IxreNia

@ScreenScope
internal class StoriesDetailsAnalytics @Inject constructor(
    private val appMetricaAnalytics: StoriesAppMetricaAnalytics,
    private val userWayAnalytics: StoriesUserWayAnalytics,
    private val funnelAnalytics: StoriesFunnelAnalytics
) {

    /**
     * Sent for each shown slide. The user-way tracker receives the raw SlideAnalyticsInfo, while
     * AppMetrica receives the position wrapped in PositionAnalyticsEventParam together with the
     * story's slide count.
     */
    fun sendStorySlideShownEvent(
        storyAnalyticsInfo: StoryAnalyticsInfo,
        slideAnalyticsInfo: SlideAnalyticsInfo,
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext
    ) {
        userWayAnalytics.sendStorySlideShownEvent(
            storiesFeedAnalyticsContext = storiesFeedAnalyticsContext,
            storyAnalyticsInfo = storyAnalyticsInfo,
            slideAnalyticsInfo = slideAnalyticsInfo
        )
        appMetricaAnalytics.sendStorySlideShownEvent(
            storyAnalyticsName = storyAnalyticsInfo.analyticsName,
            slidePositionParam = PositionAnalyticsEventParam(slideAnalyticsInfo.position),
            slidesCount = storyAnalyticsInfo.slidesCount
        )
    }

    /**
     * Likes reach the user-way tracker alone and carry no slide info. No AppMetrica event is sent
     * for them.
     */
    fun sendStoryLikeClickEvent(
        storyAnalyticsInfo: StoryAnalyticsInfo,
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext
    ) {
        userWayAnalytics.sendStoryLikeClickEvent(
            storiesFeedAnalyticsContext = storiesFeedAnalyticsContext,
            storyAnalyticsInfo = storyAnalyticsInfo
        )
    }

    fun sendCloseStoryClickEvent(
        storyAnalyticsInfo: StoryAnalyticsInfo,
        slideAnalyticsInfo: SlideAnalyticsInfo,
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext
    ) {
        userWayAnalytics.sendCloseStoryClickEvent(
            storiesFeedAnalyticsContext = storiesFeedAnalyticsContext,
            storyAnalyticsInfo = storyAnalyticsInfo,
            slideAnalyticsInfo = slideAnalyticsInfo
        )
        appMetricaAnalytics.sendCloseStoryClickEvent(
            storyAnalyticsName = storyAnalyticsInfo.analyticsName,
            slidePositionParam = PositionAnalyticsEventParam(slideAnalyticsInfo.position),
            slidesCount = storyAnalyticsInfo.slidesCount
        )
        // If getSdk returns null, the safe call skips starting the campaign without raising an
        // error.
        IxreNia.getSdk()?.startCampaign("MainStoriesSlideCloseTap")

    }

    /**
     * linkType may be null and is passed on unchanged. Only the user-way event receives linkType
     * and the action text.
     */
    fun sendSlideActionClickEvent(
        linkType: String?,
        text: String,
        storyAnalyticsInfo: StoryAnalyticsInfo,
        slideAnalyticsInfo: SlideAnalyticsInfo,
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext
    ) {
        userWayAnalytics.sendSlideActionClickEvent(
            linkType = linkType,
            text = text,
            storiesFeedAnalyticsContext = storiesFeedAnalyticsContext,
            storyAnalyticsInfo = storyAnalyticsInfo,
            slideAnalyticsInfo = slideAnalyticsInfo
        )
        appMetricaAnalytics.sendSlideActionClickEvent(
            storyAnalyticsName = storyAnalyticsInfo.analyticsName,
            slidePositionParam = PositionAnalyticsEventParam(slideAnalyticsInfo.position),
            slidesCount = storyAnalyticsInfo.slidesCount
        )
    }

    /**
     * Funnel events are keyed by the story id alone and carry no feed context.
     */
    fun sendStoryOpened(storyId: String) {
        funnelAnalytics.sendStoryOpenedEvent(storyId)
    }

    fun sendLastSlideOfStoryFullyShownWithoutSkip(storyId: String) {
        funnelAnalytics.sendLastSlideOfStoryFullyShownWithoutSkip(storyId)
    }
}
