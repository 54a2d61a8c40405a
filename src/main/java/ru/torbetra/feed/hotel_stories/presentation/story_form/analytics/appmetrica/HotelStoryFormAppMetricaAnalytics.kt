/*
 * Reports two story-editor moments to AppMetrica: the editor being shown and a story being sent to
 * moderation. Each method passes a fixed singleton event to sendAppMetricaEvent, which is
 * inherited from AppMetricaAnalyticTracker. Dependency injection fills the analytics property that
 * interface requires, and the class keeps no state.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica.event.HotelStoryFormEditorShownAppMetricaEvent
import ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica.event.HotelStoryFormUploadStorySuccessAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.AppMetricaAnalyticTracker
import ru.torbetra.foundation.solution.analytics.Analytics

public class HotelStoryFormAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics
) : AppMetricaAnalyticTracker {

    /**
     * Метод для логирования события показа редактора
     */
    public fun sendEditorShownEvent() {
        sendAppMetricaEvent(HotelStoryFormEditorShownAppMetricaEvent)
    }

    /**
     * Метод для логирования события успешной отправки истории на модерацию
     */
    public fun sendSentStorySuccessEvent() {
        // This uses the same event name as the Appsflyer success event, so both systems record
        // this moment under one name.
        sendAppMetricaEvent(HotelStoryFormUploadStorySuccessAppMetricaEvent)
    }
}
