/*
 * Builds the story analytics events and sends them to AppMetrica. Each public method packs its
 * arguments into a map of named AnalyticsParam values. It then wraps that map with a fixed event
 * name in StoriesAppMetricaEvent and passes it to sendEvent. The class keeps no state besides the
 * injected Analytics, so the methods can be called in any order.
 */
package ru.torbetra.story.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.analytics.api.AppMetricaAnalytics
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.story.analytics.param.StoryCategoryAnalyticsEventParam

internal class StoriesAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics
) : AppMetricaAnalytics {

    fun sendStoriesShownEvent(shownStoriesNames: List<String>) {
        // The whole list becomes one string-array parameter, so an empty list still sends the
        // event, with an empty array.
        val eventParams = mapOf(
            CARD_NAMES_AVAILABLE_PARAM to AnalyticsParam.StringArray(shownStoriesNames.toTypedArray())
        )
        sendEvent(StoriesAppMetricaEvent(STORIES_SHOW_EVENT_NAME, eventParams))
    }

    /**
     * The position sent is the caller's analyticsPosition, not an index computed here, and
     * storiesCount goes out under cards_count.
     */
    fun sendStoryClickedEvent(
        storyPositionParam: PositionAnalyticsEventParam,
        storyAnalyticsName: String,
        storyCategoryParam: StoryCategoryAnalyticsEventParam,
        storiesCount: Int
    ) {
        val eventParams = mapOf(
            STORY_BLOCK_PARAM to AnalyticsParam.String(storyAnalyticsName),
            STORY_POSITION_PARAM to AnalyticsParam.Int(storyPositionParam.analyticsPosition),
            STORY_CATEGORY_PARAM to AnalyticsParam.String(storyCategoryParam.value),
            STORIES_COUNT_PARAM to AnalyticsParam.Int(storiesCount)
        )
        sendEvent(StoriesAppMetricaEvent(STORY_TAP_EVENT_NAME, eventParams))
    }

    fun sendStoriesScrollEvent() {
        // This event carries no parameters and relies on the empty-map default of
        // StoriesAppMetricaEvent.
        sendEvent(StoriesAppMetricaEvent(STORIES_SCROLL_EVENT_NAME))
    }

    /**
     * The story-level position and cards_count keys are reused here, so they carry the slide
     * position and the story's slide count.
     */
    fun sendStorySlideShownEvent(
        storyAnalyticsName: String,
        slidePositionParam: PositionAnalyticsEventParam,
        slidesCount: Int
    ) {
        val eventParams = mapOf(
            STORY_BLOCK_PARAM to AnalyticsParam.String(storyAnalyticsName),
            STORY_POSITION_PARAM to AnalyticsParam.Int(slidePositionParam.analyticsPosition),
            STORIES_COUNT_PARAM to AnalyticsParam.Int(slidesCount)
        )
        sendEvent(StoriesAppMetricaEvent(STORY_SLIDE_SHOW_EVENT_NAME, eventParams))
    }

    /**
     * This sends the same three parameters as the slide-shown event, and only the event name
     * differs.
     */
    fun sendCloseStoryClickEvent(
        storyAnalyticsName: String,
        slidePositionParam: PositionAnalyticsEventParam,
        slidesCount: Int
    ) {
        val eventParams = mapOf(
            STORY_BLOCK_PARAM to AnalyticsParam.String(storyAnalyticsName),
            STORY_POSITION_PARAM to AnalyticsParam.Int(slidePositionParam.analyticsPosition),
            STORIES_COUNT_PARAM to AnalyticsParam.Int(slidesCount)
        )
        sendEvent(StoriesAppMetricaEvent(STORY_CLOSE_TAP_EVENT_NAME, eventParams))
    }

    /**
     * The parameter set is the same again, sent under the continue-button event name.
     */
    fun sendSlideActionClickEvent(
        storyAnalyticsName: String,
        slidePositionParam: PositionAnalyticsEventParam,
        slidesCount: Int
    ) {
        val eventParams = mapOf(
            STORY_BLOCK_PARAM to AnalyticsParam.String(storyAnalyticsName),
            STORY_POSITION_PARAM to AnalyticsParam.Int(slidePositionParam.analyticsPosition),
            STORIES_COUNT_PARAM to AnalyticsParam.Int(slidesCount)
        )
        sendEvent(StoriesAppMetricaEvent(STORY_CONTINUE_TAP_EVENT_NAME, eventParams))
    }

    /**
     * It passes the name and params straight to AbsAppMetricaEvent and adds only the empty-map
     * default.
     */
    private class StoriesAppMetricaEvent(
        eventName: String,
        params: Map<String, AnalyticsParam> = emptyMap()
    ) : AbsAppMetricaEvent(eventName, params)

    private companion object {

        /**
         * Changing one of these strings changes the event name that gets recorded, and every name
         * starts with the MainStories prefix.
         */
        const val STORIES_SHOW_EVENT_NAME = "MainStories.Show"
        const val STORY_TAP_EVENT_NAME = "MainStories.StoryTap"
        const val STORIES_SCROLL_EVENT_NAME = "MainStories.StoryScroll"
        const val STORY_SLIDE_SHOW_EVENT_NAME = "MainStories.SlideShow"
        const val STORY_CLOSE_TAP_EVENT_NAME = "MainStories.SlideCloseTap"
        const val STORY_CONTINUE_TAP_EVENT_NAME = "MainStories.ContinueButtonTap"

        const val CARD_NAMES_AVAILABLE_PARAM = "cards_names_available"

        /**
         * Several events share these keys, so cards_count means a story count for taps but a slide
         * count for slide events.
         */
        const val STORY_BLOCK_PARAM = "block"
        const val STORY_POSITION_PARAM = "position"
        const val STORY_CATEGORY_PARAM = "card_category"
        const val STORIES_COUNT_PARAM = "cards_count"
    }
}
