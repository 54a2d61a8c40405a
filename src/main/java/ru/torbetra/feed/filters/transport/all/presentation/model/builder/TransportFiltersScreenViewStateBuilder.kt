/*
 * Builds the view state of the transport filters screen from the screen data of one transport,
 * and moves one slider on a built state while the user drags it (before the filters change).
 * RANGE is the kind of range filter the transport's sliders stand for.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder

import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterSliderType

internal interface TransportFiltersScreenViewStateBuilder<DATA, RANGE> {

    fun build(data: DATA): TransportFiltersScreenViewState

    fun updateSlider(
        viewState: TransportFiltersScreenViewState,
        sliderType: TransportFilterSliderType<*, *>,
    ): TransportFiltersScreenViewState
}
