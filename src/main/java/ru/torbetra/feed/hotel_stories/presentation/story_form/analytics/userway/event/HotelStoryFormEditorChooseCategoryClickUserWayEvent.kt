/*
 * Defines the action-type user-way event sent when a photo category is clicked in the story
 * editor, with the category string as its single parameter.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class HotelStoryFormEditorChooseCategoryClickUserWayEvent(
    cardCategory: String,
) : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_choose_category_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf("card_category" to cardCategory.analyticsParam),
)
