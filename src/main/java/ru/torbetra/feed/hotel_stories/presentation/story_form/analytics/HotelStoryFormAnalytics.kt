/*
 * Sends story-editor analytics to three trackers: user-way, AppMetrica and funnel. Every public
 * method wraps its calls in sendOnBackground from BackgroundAnalyticsSender. Only the editor-shown
 * and send-success events reach all three trackers. The slide, error, category and close events go
 * to user-way alone.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics

import javax.inject.Inject

import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica.HotelStoryFormAppMetricaAnalytics
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel.HotelStoryFormFunnelAnalytics
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.HotelStoryFormUserWayAnalytics
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender

class HotelStoryFormAnalytics @Inject constructor(
    private val userWay: HotelStoryFormUserWayAnalytics,
    private val appMetrica: HotelStoryFormAppMetricaAnalytics,
    private val funnel: HotelStoryFormFunnelAnalytics
) : BackgroundAnalyticsSender {

    /**
     * All three trackers are called in the order user-way, AppMetrica, funnel, inside a single
     * lambda passed to sendOnBackground.
     */
    fun sendEditorShownEvent() = sendOnBackground {
        userWay.sendEditorShownEvent()
        appMetrica.sendEditorShownEvent()
        funnel.sendEditorShownEvent()
    }

    fun sendEditorClosedEvent() = sendOnBackground {
        userWay.sendEditorClosedEvent()
    }

    /**
     * The index is shifted by toPosition, so index 0 is reported as position 1, and cardsCount is
     * passed unchanged.
     */
    fun sendAddSlideEvent(index: Int, cardsCount: Int) = sendOnBackground {
        userWay.sendAddSlideEvent(position = index.toPosition(), cardsCount = cardsCount)
    }

    fun sendRemoveSlideEvent(index: Int, cardsCount: Int) = sendOnBackground {
        userWay.sendRemoveSlideEvent(position = index.toPosition(), cardsCount = cardsCount)
    }

    /**
     * Only user-way receives cardsCount, while AppMetrica and funnel get the event with no
     * arguments.
     */
    fun sendSentStorySuccessEvent(cardsCount: Int) = sendOnBackground {
        userWay.sendSentStorySuccessEvent(cardsCount = cardsCount)
        appMetrica.sendSentStorySuccessEvent()
        funnel.sendSentStorySuccessEvent()
    }

    /**
     * The errorId and card count are passed through as given.
     */
    fun sendSentStoryErrorEvent(errorId: String, cardsCount: Int) = sendOnBackground {
        userWay.sendSentStoryErrorEvent(errorId = errorId, cardsCount = cardsCount)
    }

    fun sendChooseCategoryClickEvent(categoryId: String) = sendOnBackground {
        userWay.sendChooseCategoryClickEvent(categoryId = categoryId)
    }

    fun sendChooseCategoryLoadClickEvent(categoryId: String) = sendOnBackground {
        userWay.sendChooseCategoryLoadClickEvent(categoryId = categoryId)
    }

    fun sendChooseCategoryCloseClickEvent() = sendOnBackground {
        userWay.sendChooseCategoryCloseClickEvent()
    }

    // Zero-based slide index to one-based position
    private fun Int.toPosition() = this + 1
}
