/*
 * Forwards hotel stories widget events to the userway analytics, wrapping each call in
 * sendOnBackground from BackgroundAnalyticsSender. Slide events convert the zero-based index to a
 * one-based position before forwarding, while cardsCount passes through unchanged.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics

import javax.inject.Inject

import ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.HotelStoriesUserwayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

internal class HotelStoriesAnalytics @Inject constructor(
    private val userWay: HotelStoriesUserwayAnalytics,
) : BackgroundAnalyticsSender {

    fun sendShownEvent() = sendOnBackground {
        userWay.sendShownEvent()
    }

    fun sendCardClickEvent(cardCategory: String) = sendOnBackground {
        userWay.sendCardClickEvent(cardCategory = cardCategory)
    }

    /**
     * Example: the first of 5 slides (index 0) is reported as position 1 with cardsCount 5; an
     * index of -1 is sent as -1.
     */
    fun sendSlideShownEvent(cardCategory: String, index: Int, cardsCount: Int) = sendOnBackground {
        userWay.sendSlideShownEvent(
            cardCategory = cardCategory,
            position = toPosition(index),
            cardsCount = cardsCount,
        )
    }

    /**
     * Uses the same index conversion as the shown event, so both slide events report matching
     * positions for one slide.
     */
    fun sendSlideCloseEvent(cardCategory: String, index: Int, cardsCount: Int) = sendOnBackground {
        userWay.sendSlideCloseEvent(
            cardCategory = cardCategory,
            position = toPosition(index),
            cardsCount = cardsCount,
        )
    }

    // Converts a zero-based index to a one-based position; negative values pass through unchanged
    private fun toPosition(position: Int): Int = if (position >= 0) position + 1 else position
}
