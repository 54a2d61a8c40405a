/*
 * Moves one slider on a built view state of the transport filters screen while the user drags
 * it: the slider item that shows the slider type's range filter is rebuilt with the dragged
 * ranges, and every other item stays as it is.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.reducer

import javax.inject.Inject
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportFilterRangeViewStateReducer @Inject constructor(
    private val sliderItemBuilder: TransportFilterSliderItemBuilder,
) {

    @Suppress("UNCHECKED_CAST")
    fun reduce(
        viewState: TransportFiltersScreenViewState,
        sliderType: TransportFilterSliderType<*, *>,
    ): TransportFiltersScreenViewState = viewState.copy(
        listItems = viewState.listItems.map { item ->
            if (item is FilterSliderItem<*> && item.filter == sliderType.originalFilter) {
                sliderItemBuilder.rebuild(item as FilterSliderItem<TransportFilterRange<*, *, *>>, sliderType)
            } else {
                item
            }
        }
    )
}
