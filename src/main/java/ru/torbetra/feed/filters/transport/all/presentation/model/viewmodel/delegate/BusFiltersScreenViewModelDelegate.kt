/*
 * The bus part of the transport filters screen's view model.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate

import javax.inject.Inject
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenInput
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenOutput
import ru.torbetra.feed.filters.transport.all.domain.interactor.BusFiltersScreenInteractor
import ru.torbetra.feed.filters.transport.all.domain.models.BusFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterPart
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterPart
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.BusFiltersScreenViewStateBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Binds the shared filters-screen delegate to buses. It hands the scope, the bus interactor, the
 * bus view-state builder and the screen's input-output to the base class, which collects the data,
 * applies taps and moves sliders. This class only narrows the generic options and parts to bus
 * ones. The injected config is accepted but not forwarded.
 */
@ScreenScope
internal class BusFiltersScreenViewModelDelegate @Inject constructor(
    coroutineScope: TransportFiltersScreenViewModelDelegateCoroutineScope,
    interactor: BusFiltersScreenInteractor,
    viewStateBuilder: BusFiltersScreenViewStateBuilder,
    inputOutput: SolutionScreenInputOutput<TransportFiltersScreenInput, TransportFiltersScreenOutput>,
    @Suppress("unused") config: TransportFiltersScreenConfig,
) : AbsTransportFiltersScreenViewModelDelegate<BusFiltersScreenData, BusFilterOption<*>, BusFilterPart<*>>(
    coroutineScope,
    interactor,
    viewStateBuilder,
    inputOutput,
) {

    /**
     * The as? cast yields null for an option of another transport, and the base class then returns
     * without launching a toggle. Only the class is checked, as the generic argument is a star.
     */
    override fun asTransportOption(option: TransportFilterOption<*, *>): BusFilterOption<*>? = option as? BusFilterOption<*>

    /**
     * The same narrowing for parts: anything that is not a bus part becomes null, and
     * applyFilterPart ignores it.
     */
    override fun asTransportPart(part: TransportFilterPart<*, *>): BusFilterPart<*>? = part as? BusFilterPart<*>
}
