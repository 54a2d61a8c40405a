/*
 * Builds the success screen's funnel event from the screen config and sends it with the tracker's
 * sendFunnelEvent, using the overridden analytics. The config is the instance bound by the screen
 * component's factory, so it matches the screen being shown.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.analytics.funnel

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.success.HotelStoriesSuccessScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.success.analytics.funnel.event.HotelStoriesSuccessFunnelEvent
import ru.torbetra.feed.solution.foundation.analytics.funnel.FunnelAnalyticTracker
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Аналитика воронки экрана успешно отправленной/перемодерации истории.
 */
internal class HotelStoriesSuccessFunnelAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val config: HotelStoriesSuccessScreenConfig
) : FunnelAnalyticTracker {

    /**
     * Отправить событие добавления ещё одной истории.
     */
    fun sendAddAnotherStoryEvent() {
        // Only hotelGeoId and sourcePage go into the event; the moderation flag and story payload
        // are left out. For example, a config with hotelGeoId "42" and sourcePage "feed" yields an
        // event with exactly those two values.
        sendFunnelEvent(
            HotelStoriesSuccessFunnelEvent(
                hotelGeoId = config.hotelGeoId,
                page = config.sourcePage
            )
        )
    }
}
