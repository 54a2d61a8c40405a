package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.funnel.event

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Событие показа редактора
 */
public object HotelStoryFormEditorShownAppsflyerEvent : AbsFunnelEvent(
    name = "HotelsGuestsPhotos.EditorShown",
    funnelType = EventType.Funnel.Type.APPSFLYER
)
