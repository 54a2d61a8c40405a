/*
 * Defines the action-type user-way event for the load click in the editor's category selection,
 * reporting the current category under the "card_category" key.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class HotelStoryFormEditorChooseCategoryLoadClickUserWayEvent(
    cardCategory: String,
) : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_choose_category_load_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf("card_category" to cardCategory.analyticsParam),
)
