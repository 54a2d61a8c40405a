/*
 * Plain AnalyticEvent whose type defaults to Standard and whose params default to empty, so only a
 * name is required.
 */
package ru.torbetra.hotels_history.presentation.analytics.common

import ru.torbetra.foundation.solution.analytics.EventType

class BaseAppmetricaEvent(
    override val event: String,
    override val type: EventType = EventType.Standard,
    override val params: Map<String, Any> = emptyMap(),
) : AnalyticEvent
