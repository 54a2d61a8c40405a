/*
 * Maps a voyagers validation error type to the tooltip analytics event to send, or to nothing when
 * that error type has no tooltip event. The JVM name fixes the facade class that holds these
 * top-level functions.
 */
@file:JvmName("ShowTooltipUserWayEventKt")

package ru.torbetra.new_voyagers_picker.analytics.userway.events

import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError

internal fun VoyagersValidationError.Type.toUserWayEvent(): ShowTooltipUserWayEvent? =
    toEventName()?.let(::ShowTooltipUserWayEvent)

private fun VoyagersValidationError.Type.toEventName(): String? = when (this) {
    VoyagersValidationError.Type.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT -> "search_form_max_passengers_tooltip_shown"
    VoyagersValidationError.Type.INFANT_COUNT_SHOULD_BE_LESS_THAN_ADULT_COUNT -> "search_form_children_tooltip_shown"
    // These three types send no event.
    VoyagersValidationError.Type.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT -> null
    VoyagersValidationError.Type.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT -> null
    VoyagersValidationError.Type.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT -> null
}
