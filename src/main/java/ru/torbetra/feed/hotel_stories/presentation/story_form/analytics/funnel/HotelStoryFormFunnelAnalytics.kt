/*
 * Sends the same two editor moments as the AppMetrica tracker through sendFunnelEvent from
 * FunnelAnalyticTracker. It uses singleton events typed EventType.Funnel.Type.APPSFLYER. The
 * injected Analytics fills the interface's analytics property, and the methods take no arguments
 * and share no state.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel

import javax.inject.Inject

import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel.event.HotelStoryFormEditorShownAppsflyerEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel.event.HotelStoryFormUploadStorySuccessAppsflyerEvent
import ru.torbetra.feed.solution.foundation.analytics.funnel.FunnelAnalyticTracker
import ru.torbetra.foundation.solution.analytics.Analytics

public class HotelStoryFormFunnelAnalytics @Inject constructor(
    override val analytics: Analytics
) : FunnelAnalyticTracker {

    /**
     * Метод для логирования события показа редактора
     */
    public fun sendEditorShownEvent() {
        // The event name matches the AppMetrica editor-shown event.
        sendFunnelEvent(HotelStoryFormEditorShownAppsflyerEvent)
    }

    /**
     * Метод для логирования события успешной отправки истории на модерацию
     */
    public fun sendSentStorySuccessEvent() {
        sendFunnelEvent(HotelStoryFormUploadStorySuccessAppsflyerEvent)
    }
}
