package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Событие успешной отправки истории на модерацию
 */
public object HotelStoryFormUploadStorySuccessAppsflyerEvent : AbsFunnelEvent(
    name = "HotelsGuestsPhotos.EditorStorySentToModeration",
    funnelType = EventType.Funnel.Type.APPSFLYER
)
