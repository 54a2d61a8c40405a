package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

/**
 * Событие показа редактора
 */
public object HotelStoryFormEditorShownAppMetricaEvent : AbsAppMetricaEvent(
    name = "HotelsGuestsPhotos.EditorShown"
)
