package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

/**
 * Событие успешной отправки истории на модерацию
 */
public object HotelStoryFormUploadStorySuccessAppMetricaEvent : AbsAppMetricaEvent(
    name = "HotelsGuestsPhotos.EditorStorySentToModeration"
)
