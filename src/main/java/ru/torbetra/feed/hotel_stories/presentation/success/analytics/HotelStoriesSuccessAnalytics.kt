/*
 * Sends the success screen's "add another story" event to two trackers, user-way and funnel,
 * through one call that runs off the caller's thread.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.analytics

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.funnel.HotelStoriesSuccessFunnelAnalytics
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.userway.HotelStoriesSuccessUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

/**
 * Аналитика экрана успешно отправленной/перемодерации истории.
 */
internal class HotelStoriesSuccessAnalytics @Inject constructor(
    private val userWay: HotelStoriesSuccessUserWayAnalytics,
    private val funnel: HotelStoriesSuccessFunnelAnalytics
) : BackgroundAnalyticsSender {

    /**
     * Отправить событие добавления ещё одной истории.
     */
    fun sendAddAnotherStoryEvent() {
        // Both sends run in one background block, so the caller does not wait for either tracker.
        sendOnBackground {
            // User-way goes first; if it throws, the funnel send below does not run in this block.
            userWay.sendAddAnotherStoryEvent()
            funnel.sendAddAnotherStoryEvent()
        }
    }
}
