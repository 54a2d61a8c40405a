/*
 * Defines the parameterless action-type user-way event for closing category selection in the story
 * editor; every instance carries the same name.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelStoryFormEditorChooseCategoryCloseClickUserWayEvent : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_choose_category_close_click",
    type = EventType.UserWay.Type.ACTION,
)
