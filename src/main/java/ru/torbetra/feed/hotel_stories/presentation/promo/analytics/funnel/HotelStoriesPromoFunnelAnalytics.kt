package ru.torbetra.feed.hotel_stories.presentation.promo.analytics.funnel

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.promo.HotelStoriesPromoScreenConfig
import ru.torbetra.feed.hotel_stories.presentation.promo.analytics.funnel.event.HotelStoriesPromoUserStartFunnelEvent
import ru.torbetra.feed.solution.foundation.analytics.funnel.FunnelAnalyticTracker
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Аналитика воронки для экрана промо истории об отеле.
 *
 * @property analytics поставщик аналитики.
 */
class HotelStoriesPromoFunnelAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val config: HotelStoriesPromoScreenConfig,
) : FunnelAnalyticTracker {

    /**
     * Отправка события начала редактирования.
     */
    fun sendStartEvent() = sendFunnelEvent(
        event = HotelStoriesPromoUserStartFunnelEvent(
            hotelGeoId = config.hotelGeoId,
            page = config.sourcePage,
        )
    )
}
