/*
 * Groups the promo screen's start analytics, so the screen makes one call and both the user-way
 * tracker and the funnel tracker report the start event.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.analytics

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.funnel.HotelStoriesPromoFunnelAnalytics
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.userway.HotelStoriesPromoUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

/**
 * Производитель аналитики экрана промо историй об отеле.
 *
 * @property userWay трекер аналитики пути пользователя.
 * @property funnel трекер воронки.
 */
class HotelStoriesPromoAnalytics @Inject constructor(
    private val userWay: HotelStoriesPromoUserWayAnalytics,
    private val funnel: HotelStoriesPromoFunnelAnalytics,
) : BackgroundAnalyticsSender {

    /**
     * Отправка аналитики начала редактирования.
     */
    fun sendStartEvent() {
        // Both events go out in one sendOnBackground block.
        sendOnBackground {
            userWay.sendStartEvent()
            // The funnel event takes its hotel ID and source page from the injected screen config,
            // so the two trackers need no shared arguments.
            funnel.sendStartEvent()
        }
    }
}
