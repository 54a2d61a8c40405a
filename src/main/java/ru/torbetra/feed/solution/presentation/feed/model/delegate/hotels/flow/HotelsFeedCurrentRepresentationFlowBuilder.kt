/*
 * Turns a stream of representation selector clicks into the stream of current hotels feed
 * representations, starting from the resolved initial one.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.HotelsFeedInitialRepresentationResolver
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedEvent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelsFeedCurrentRepresentationFlowBuilder @Inject constructor(
    private val initialRepresentationResolver: HotelsFeedInitialRepresentationResolver,
) {

    fun build(
        representationSelectorClickEventsFlow: Flow<HotelsFeedEvent.OnRepresentationSelectorClicked>,
    ): Flow<HotelsFeedRepresentation> {
        // scan emits its seed before any click arrives, so collectors get the initial
        // representation at once; for example, starting at LIST, two clicks emit LIST, MAP, LIST.
        // The seed is resolved once, when build is called.
        return representationSelectorClickEventsFlow.scan(
            initialRepresentationResolver.resolve()
        ) { currentRepresentation, _ ->
            // Each selector click switches between map and list
            if (currentRepresentation == HotelsFeedRepresentation.MAP) {
                HotelsFeedRepresentation.LIST
            } else {
                HotelsFeedRepresentation.MAP
            }
        }
    }
}
