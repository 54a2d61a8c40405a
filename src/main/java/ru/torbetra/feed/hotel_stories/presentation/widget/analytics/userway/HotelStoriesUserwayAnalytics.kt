/*
 * Turns hotel stories widget interactions into user-way analytics events. Each send method builds
 * one event object from its arguments plus the hotel geo id and page read from the injected widget
 * config, then passes it to sendUserWayEvent from UserWayAnalytics. The config is read on every
 * call, so an event carries whatever values the config holds when it is sent. Callers choose the
 * method that matches the interaction, and the methods need no particular call order.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetConfig
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.event.HotelStoriesCardClickUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.event.HotelStoriesShownUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.event.HotelStoriesSlideCloseUserWayEvent
import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.event.HotelStoriesSlideShownUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Created through injection. analytics overrides the UserWayAnalytics member, and widgetConfig
 * supplies the hotel id and page shared by all four events.
 */
class HotelStoriesUserwayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val widgetConfig: HotelStoriesWidgetConfig
) : UserWayAnalytics {

    /**
     * Reports that the widget was shown. Only the hotel id and page vary here, since the event
     * class adds its own fixed block value.
     */
    fun sendShownEvent() {
        sendUserWayEvent(
            HotelStoriesShownUserWayEvent(
                hotelGeoId = widgetConfig.hotelGeoId.value,
                page = widgetConfig.page
            )
        )
    }

    fun sendCardClickEvent(cardCategory: String) {
        sendUserWayEvent(
            HotelStoriesCardClickUserWayEvent(
                hotelGeoId = widgetConfig.hotelGeoId.value,
                cardCategory = cardCategory,
                page = widgetConfig.page
            )
        )
    }

    /**
     * position and cardsCount are passed through unchanged, so their indexing base is whatever the
     * caller uses.
     */
    fun sendSlideShownEvent(cardCategory: String, position: Int, cardsCount: Int) {
        sendUserWayEvent(
            HotelStoriesSlideShownUserWayEvent(
                hotelGeoId = widgetConfig.hotelGeoId.value,
                cardCategory = cardCategory,
                position = position,
                cardsCount = cardsCount,
                page = widgetConfig.page
            )
        )
    }

    /**
     * Takes the same arguments as sendSlideShownEvent and differs only in the event class, and
     * therefore in its type name and ACTION kind.
     */
    fun sendSlideCloseEvent(cardCategory: String, position: Int, cardsCount: Int) {
        sendUserWayEvent(
            HotelStoriesSlideCloseUserWayEvent(
                hotelGeoId = widgetConfig.hotelGeoId.value,
                cardCategory = cardCategory,
                position = position,
                cardsCount = cardsCount,
                page = widgetConfig.page
            )
        )
    }
}
