/*
 * Builds userway analytics events for the stories carousel and the story viewer, and sends them
 * through the sendEvent inherited from UserWayAnalytics. Each public method merges its own
 * parameters with maps from the private toParamsMap extensions for slide, story and feed context.
 * It always adds component_version, then wraps the map in a StoriesUserWayEvent. Shown events use
 * SPECIAL, while clicks and scroll use ACTION. Merge order decides which value wins when two maps
 * share a key.
 */
package ru.torbetra.story.analytics.userway

import javax.inject.Inject
import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.story.analytics.SlideAnalyticsInfo
import ru.torbetra.story.analytics.StoriesFeedAnalyticsContext
import ru.torbetra.story.analytics.StoryAnalyticsInfo
import ru.torbetra.story.analytics.param.StoryCategoryAnalyticsEventParam

/**
 * Version tag sent as component_version with every userway event built here.
 */
private const val STORIES_VERSION = "v2"

/**
 * Отвечает за аналитику списка историй и просмотра историй.
 * Методы этого класса нужно вызывать в момент показа/нажатий на картинку/карточку историй и тд.
 */
class StoriesUserWayAnalytics @Inject constructor(override val analytics: Analytics) : UserWayAnalytics {

    /**
     * Отправляет userway-событие показа списка историй (карусели).
     */
    fun sendStoriesShownEvent(
        shownStoriesNames: List<String>,
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext
    ) {
        val eventName = "stories_shown"
        // With map plus, the right-hand map wins on duplicate keys. The context keys (feed_name,
        // page, area_uuid, parent_element_uuid) never clash with these two, so nothing is
        // overwritten.
        val params = mapOf<String, AnalyticsParam>(
            "cards_names_available" to AnalyticsParam.StringArray(shownStoriesNames.toTypedArray()),
            "component_version" to STORIES_VERSION.getAnalyticsParam()
        ) + storiesFeedAnalyticsContext.toParamsMap()
        sendEvent(StoriesUserWayEvent(eventName, EventType.UserWay.Type.SPECIAL, params))
    }

    /**
     * Отправляет userway-событие нажатия на историю в списке историй (карусели).
     */
    fun sendStoryClickedEvent(
        storyPositionParam: PositionAnalyticsEventParam,
        storyAnalyticsName: String,
        storyCategoryParam: StoryCategoryAnalyticsEventParam,
        storiesCount: Int,
        storyId: String,
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext
    ) {
        val eventName = "stories_click"
        // Here position comes from the carousel position parameter and cards_count is the number
        // of stories. In the viewer events below, cards_count is instead the slide count of one
        // story.
        val params = mapOf<String, AnalyticsParam>(
            "block" to AnalyticsParam.String(storyAnalyticsName),
            "position" to AnalyticsParam.Int(storyPositionParam.analyticsPosition),
            "card_category" to AnalyticsParam.String(storyCategoryParam.value),
            "cards_count" to AnalyticsParam.Int(storiesCount),
            "stories_id" to AnalyticsParam.String(storyId),
            "component_version" to STORIES_VERSION.getAnalyticsParam()
        ) + storiesFeedAnalyticsContext.toParamsMap()
        sendEvent(StoriesUserWayEvent(eventName, EventType.UserWay.Type.ACTION, params))
    }

    /**
     * Отправляет userway-событие прокрутки списка историй (карусели).
     */
    fun sendStoriesScrollEvent(storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext) {
        val eventName = "stories_scroll"
        val params = mapOf<String, AnalyticsParam>(
            "component_version" to STORIES_VERSION.getAnalyticsParam()
        ) + storiesFeedAnalyticsContext.toParamsMap()
        sendEvent(StoriesUserWayEvent(eventName, EventType.UserWay.Type.ACTION, params))
    }

    /** userway для отображения одного слайда истории */
    fun sendStorySlideShownEvent(
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext,
        storyAnalyticsInfo: StoryAnalyticsInfo,
        slideAnalyticsInfo: SlideAnalyticsInfo
    ) {
        val eventName = "stories_slide_shown"
        // The story and slide maps share no keys, so their order does not matter.
        // component_version is put last, so it always carries STORIES_VERSION.
        val params = buildMap<String, AnalyticsParam> {
            putAll(storyAnalyticsInfo.toParamsMap())
            putAll(slideAnalyticsInfo.toParamsMap())
            putAll(storiesFeedAnalyticsContext.toParamsMap())
            put("component_version", STORIES_VERSION.getAnalyticsParam())
        }
        sendEvent(StoriesUserWayEvent(eventName, EventType.UserWay.Type.SPECIAL, params))
    }

    /** userway для лайка слайда истории */
    fun sendStoryLikeClickEvent(
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext,
        storyAnalyticsInfo: StoryAnalyticsInfo
    ) {
        val eventName = "stories_like_click"
        // Likes are sent per story, so no slide_id or position is included.
        val params = buildMap<String, AnalyticsParam> {
            putAll(storyAnalyticsInfo.toParamsMap())
            putAll(storiesFeedAnalyticsContext.toParamsMap())
            put("component_version", STORIES_VERSION.getAnalyticsParam())
        }
        sendEvent(StoriesUserWayEvent(eventName, EventType.UserWay.Type.ACTION, params))
    }

    /** userway для закрытия истории */
    fun sendCloseStoryClickEvent(
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext,
        storyAnalyticsInfo: StoryAnalyticsInfo,
        slideAnalyticsInfo: SlideAnalyticsInfo
    ) {
        val eventName = "stories_slide_close_click"
        val params = buildMap<String, AnalyticsParam> {
            putAll(storyAnalyticsInfo.toParamsMap())
            putAll(slideAnalyticsInfo.toParamsMap())
            putAll(storiesFeedAnalyticsContext.toParamsMap())
            put("component_version", STORIES_VERSION.getAnalyticsParam())
        }
        sendEvent(StoriesUserWayEvent(eventName, EventType.UserWay.Type.ACTION, params))
    }

    /** userway для нажатия на кнопку на слайде истории */
    fun sendSlideActionClickEvent(
        linkType: String?,
        text: String,
        storiesFeedAnalyticsContext: StoriesFeedAnalyticsContext,
        storyAnalyticsInfo: StoryAnalyticsInfo,
        slideAnalyticsInfo: SlideAnalyticsInfo
    ) {
        val eventName = "stories_slide_button_click"
        // link_type is added only for a non-null linkType. For null, an empty map is merged and
        // the key is absent.
        val additionalParams = linkType?.let {
            mapOf<String, AnalyticsParam>("link_type" to AnalyticsParam.String(linkType))
        }.orEmpty()
        val params = buildMap<String, AnalyticsParam> {
            // button_id joins the slide position and the button text with a space, so position 2
            // with text "Buy" gives "2 Buy". The slide map below also adds position separately as
            // an integer.
            put("button_id", AnalyticsParam.String("${slideAnalyticsInfo.position} $text"))
            putAll(storyAnalyticsInfo.toParamsMap())
            putAll(slideAnalyticsInfo.toParamsMap())
            putAll(storiesFeedAnalyticsContext.toParamsMap())
            putAll(additionalParams)
            put("component_version", STORIES_VERSION.getAnalyticsParam())
        }
        sendEvent(StoriesUserWayEvent(eventName, EventType.UserWay.Type.ACTION, params))
    }

    /**
     * Slide parameters are slide_id and the integer slide position.
     */
    private fun SlideAnalyticsInfo.toParamsMap(): Map<String, AnalyticsParam> {
        return mapOf("slide_id" to AnalyticsParam.String(id), "position" to AnalyticsParam.Int(position))
    }

    /**
     * In viewer events, cards_count is the number of slides in this story, not the number of
     * stories in the feed.
     */
    private fun StoryAnalyticsInfo.toParamsMap(): Map<String, AnalyticsParam> {
        return mapOf(
            "stories_id" to AnalyticsParam.String(id),
            "block" to AnalyticsParam.String(analyticsName),
            "cards_count" to AnalyticsParam.Int(slidesCount)
        )
    }

    /**
     * Adds only keys whose source is present. feed_name is added when feed is set. page and
     * parent_element_uuid are added when storiesBduiInfo is set, and area_uuid only when that info
     * also has an areaUuid. If both feed and storiesBduiInfo are null, the result is an empty map.
     */
    private fun StoriesFeedAnalyticsContext.toParamsMap(): Map<String, AnalyticsParam> {
        val result: MutableMap<String, AnalyticsParam> = mutableMapOf()
        feed?.let {
            result["feed_name"] = AnalyticsParam.String(it)
        }
        storiesBduiInfo?.let {
            result["page"] = AnalyticsParam.String(it.areaName)
            it.areaUuid?.let {
                result["area_uuid"] = AnalyticsParam.String(it.toString())
            }
            result["parent_element_uuid"] = AnalyticsParam.String(it.blockUuidElement.toString())
        }
        // toMap hands back a new read-only map instead of the mutable builder.
        return result.toMap()
    }

    /**
     * Thin AbsUserWayEvent subclass that only forwards the name, type and params. Being private,
     * it is created only by this class.
     */
    private class StoriesUserWayEvent : AbsUserWayEvent {

        constructor(
            eventName: String,
            eventType: EventType.UserWay.Type,
            paramsMap: Map<String, AnalyticsParam>
        ) : super(eventName, eventType, paramsMap)

    }

}
